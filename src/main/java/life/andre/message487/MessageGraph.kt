package life.andre.message487

import android.content.Context
import android.os.CancellationSignal
import java.security.MessageDigest
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import life.andre.message487.diagnostics.DiagnosticEvent

/**
 * Hashes the UTF-8 bytes of value and returns 64 lowercase hex characters.
 */
internal fun digest(value: String): String {
    return MessageDigest
        .getInstance("SHA-256")
        .digest(value.toByteArray())
        .joinToString(separator = "") { "%02x".format(it) }
}

/**
 * The app's one set of long-lived parts: settings, diagnostics, outbox and delivery, and the
 * executors that captures run on. get() builds it once from the application context.
 */
internal class MessageGraph private constructor(private val context: Context) {
    val diagnostics = (context as MessageApplication).diagnostics
    val settings = SettingsStore(context)
    val outbox = Outbox(context)
    val scheduler = DeliveryScheduler(this)
    val imageCaptureQueue = ImageCaptureQueue(boundedExecutor("message487-images", 16))
    private val captureExecutor = boundedExecutor("message487-capture", 64)
    private val sources = AppSourceResolver(context.packageManager)

    fun submitCapture(block: () -> Unit): Boolean = captureExecutor.submitSafely(::captureFailed, block)

    fun captureFailed(error: Exception) {
        diagnostics.record(DiagnosticEvent.CAPTURE_FAILED, error = error)
    }

    fun notificationEvent(preview: CapturedNotification, settings: ForwardingSettings): MessageEvent =
        MessageEvent(
            deviceId = this.settings.deviceId,
            deviceCode = settings.deviceCode,
            source = sources.resolve(preview.packageName),
            occurredAt = Instant.ofEpochMilli(preview.postedAt).toString(),
            messageType = "notification",
            text = preview.text,
            title = preview.title.ifBlank { null },
            images = preview.images,
        )

    /** Queues a posted notification of a chosen app; its image files are released afterwards. */
    fun captureNotification(content: CapturedNotification) {
        try {
            val settings = settings.load()
            if (!settings.acceptsPackage(content.packageName, context.packageName)) return
            val key = digest("notification\n${content.packageName}\n${content.title}\n${content.text}\n" +
                notificationImagesChecksum(content.images))
            enqueue(notificationEvent(content, settings), key.takeIf { settings.notificationDeduplication })
        } finally {
            discardImages(content.images)
        }
    }

    fun captureSms(sender: String, body: String, receivedAt: Long) {
        val settings = settings.load()
        if (!settings.sms) return
        val event = MessageEvent(
            deviceId = this.settings.deviceId,
            deviceCode = settings.deviceCode,
            source = AppSource("sms", "SMS"),
            occurredAt = Instant.ofEpochMilli(receivedAt).toString(),
            messageType = "sms",
            text = body,
            sender = sender,
        )
        enqueue(event, digest("sms\n$sender\n$body").takeIf { settings.smsDeduplication })
    }

    /** Adds an event to the outbox, unless it repeats one inside the window, and starts delivery. */
    fun enqueue(event: MessageEvent, dedupKey: String? = null): Boolean {
        val added = outbox.enqueue(event, dedupKey, settings.state.value.deduplicationWindowSeconds)
        scheduler.requestRecovery()
        return added
    }

    companion object {
        @Volatile
        private var instance: MessageGraph? = null

        /** The graph of this application; a new application (as in each test) gets its own. */
        fun get(context: Context): MessageGraph {
            val application = context.applicationContext
            return instance?.takeIf { it.context === application } ?: synchronized(this) {
                instance?.takeIf { it.context === application } ?: MessageGraph(application).also { instance = it }
            }
        }
    }
}

/**
 * Loads notification images one job at a time. A newer job for the same key cancels the older one,
 * and images that a cancelled job still returns are discarded.
 */
internal class ImageCaptureQueue(private val executor: Executor) {
    private val running = ConcurrentHashMap<String, CancellationSignal>()

    fun submit(
        key: String,
        load: (CancellationSignal) -> List<NotificationImage>,
        onLoaded: (List<NotificationImage>) -> Unit,
        onFailure: (Exception) -> Unit,
    ) {
        val signal = CancellationSignal()
        running.put(key, signal)?.cancel()
        executor.submitSafely(onFailure) {
            try {
                val images = load(signal)
                if (signal.isCanceled) discardImages(images) else onLoaded(images)
            } finally {
                running.remove(key, signal)
            }
        }
    }
}
