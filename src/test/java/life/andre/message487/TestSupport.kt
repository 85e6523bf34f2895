/*
 * Test helpers: compose a screen in an activity with the real ConnectionViewModel, wait for the
 * model's background work, and run a stub server from stubs/ as a process on this machine.
 */
package life.andre.message487

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Shows content with the activity's view model; returns the controller and the model. */
fun compose(content: @Composable (ConnectionViewModel) -> Unit): Pair<ActivityController<ComponentActivity>, ConnectionViewModel> {
    freshViewModelFactory()
    val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val model = ViewModelProvider(controller.get())[ConnectionViewModel::class.java]
    controller.get().setContent { content(model) }
    ShadowLooper.idleMainLooper()
    return controller to model
}

/**
 * AndroidViewModelFactory keeps the first application it was given in a static field; each test
 * has a new application, so the field is cleared before an activity makes its view model.
 */
fun freshViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper until done() holds, for at most ten seconds. */
fun settle(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** A stub server from stubs/, started with python3; its first line is "listening <port>". */
class Stub(script: String, vararg args: String) : AutoCloseable {
    private val process = ProcessBuilder(listOf("python3", File("stubs/$script").absolutePath, "--port", "0") + args)
        .redirectError(ProcessBuilder.Redirect.INHERIT).start()
    private val lines = LinkedBlockingQueue<String>()
    val port: Int

    init {
        val reader = process.inputStream.bufferedReader()
        port = reader.readLine().removePrefix("listening ").trim().toInt()
        thread(isDaemon = true) { reader.forEachLine { lines.put(it) } }
    }

    val url get() = "http://127.0.0.1:$port/hook"

    /** The next request the stub printed, or null after ten seconds. */
    fun next(seconds: Long = 10): JSONObject? = lines.poll(seconds, TimeUnit.SECONDS)?.let(::JSONObject)

    override fun close() = process.destroy()
}
