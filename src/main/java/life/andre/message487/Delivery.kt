/*
 * Delivers the outbox to the webhook, oldest entry first, on one background thread. Each entry is
 * POSTed as its stored JSON with the auth token as a bearer token. In ack mode an answer counts
 * only when its JSON names the event's id. A failure stays queued with its error, and the run
 * stops and comes back after a growing delay. While paused, only test events go out.
 */
package life.andre.message487

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import life.andre.message487.diagnostics.DiagnosticEvent
import org.json.JSONObject

/** Sends one attempt and throws when the webhook didn't take it. */
internal fun sendAttempt(url: String, attempt: Attempt, requireAck: Boolean) {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.requestMethod = "POST"
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        if (attempt.token.isNotEmpty()) connection.setRequestProperty("Authorization", "Bearer ${attempt.token}")
        connection.outputStream.use { it.write(attempt.request.body.toByteArray()) }
        val code = connection.responseCode
        if (code !in 200..299) throw IOException("HTTP $code")
        val answer = connection.inputStream.use { it.readBytes().decodeToString() }
        if (requireAck) {
            val acknowledged = try {
                JSONObject(answer).optString("event_id") == attempt.request.eventId
            } catch (_: Exception) {
                false
            }
            if (!acknowledged) throw IOException("Webhook did not acknowledge the event")
        }
    } finally {
        connection.disconnect()
    }
}

internal class DeliveryScheduler(private val graph: MessageGraph) {
    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "message487-delivery").apply { isDaemon = true }
    }

    // The one scheduled retry; only the delivery thread touches it.
    private var retry: ScheduledFuture<*>? = null

    /** Runs the outbox now, as after a start or a new capture. */
    fun requestRecovery() {
        executor.execute(::deliverAll)
    }

    private fun deliverAll() {
        try {
            graph.settings.load()
            while (true) {
                val settings = graph.settings.state.value
                if (!settings.ready()) return
                val (entry, request) = graph.outbox.next(settings.paused) ?: return
                try {
                    sendAttempt(settings.url, Attempt(settings.authToken, entry, request), settings.requireAck)
                    graph.outbox.markDelivered(entry.id)
                } catch (error: Exception) {
                    graph.outbox.markFailed(entry, error.message ?: error.javaClass.simpleName)
                    graph.diagnostics.record(DiagnosticEvent.DELIVERY_FAILED, error = error)
                    // 5 s, 10 s, 20 s … up to 15 minutes; a new retry replaces the one still waiting.
                    val delay = minOf(5_000L shl minOf(entry.attempts, 10), 900_000L)
                    retry?.cancel(false)
                    retry = executor.schedule(::deliverAll, delay, TimeUnit.MILLISECONDS)
                    return
                }
            }
        } catch (error: Exception) {
            graph.diagnostics.record(DiagnosticEvent.LOCAL_OPERATION_FAILED, error = error)
        }
    }
}
