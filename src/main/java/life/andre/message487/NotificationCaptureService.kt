/*
 * Receives posted notifications and turns eligible ones into captured records handed to
 * MessageGraph, reporting errors through captureFailed instead of throwing them. When settings are
 * already loaded, a posting is checked inline. Otherwise the capture executor loads settings first
 * and then runs the same check. Notifications with picture, message or avatar extras, or any
 * posting while avatar or app icon forwarding is on, go through the image queue and are captured
 * once images load. Text-only ones go straight to capture. The companion keeps a weak reference to
 * the connected instance, which the preview functions use to query active notifications.
 */
package life.andre.message487

import android.app.Notification
import android.os.Build
import android.os.CancellationSignal
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import java.lang.ref.WeakReference

import life.andre.message487.diagnostics.DiagnosticEvent

internal class NotificationCaptureService : NotificationListenerService() {
    override fun onListenerConnected() {
        // The weak reference lets preview and previewCandidates reach the live service without
        // keeping a destroyed instance alive.
        activeListener = WeakReference(this)
        MessageGraph.get(this).diagnostics.record(DiagnosticEvent.LISTENER_CONNECTED)
        ListenerState.mutableConnected.value = true
        val graph = MessageGraph.get(this)
        // Scheduler recovery runs on the capture executor, so its failure is reported through
        // captureFailed rather than escaping the connection callback.
        graph.submitCapture { requestSchedulerRecovery(graph) }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val graph = MessageGraph.get(this)
        if (graph.settings.loaded.value) {
            capturePosted(sbn)
        } else {
            // Unloaded settings are loaded inside handlePostedNotification, which then re-enters
            // capturePosted with the same notification.
            graph.submitCapture { handlePostedNotification(graph, this, sbn) }
        }
    }

    override fun onListenerDisconnected() {
        // The identity check stops a late disconnect of an older instance from clearing a
        // reference that a newer instance has already set.
        if (activeListener.get() === this) activeListener.clear()
        MessageGraph.get(this).diagnostics.record(DiagnosticEvent.LISTENER_DISCONNECTED)
        ListenerState.mutableConnected.value = false
    }

    override fun onDestroy() {
        if (activeListener.get() === this) activeListener.clear()
        ListenerState.mutableConnected.value = false
        super.onDestroy()
    }

    private fun capturePosted(sbn: StatusBarNotification) {
        val graph = MessageGraph.get(this)
        val settingsSnapshot = graph.settings.state.value
        // A notification whose package the settings reject ends here with nothing captured and no
        // failure reported.
        if (!settingsSnapshot.acceptsPackage(sbn.packageName, packageName)) return
        // A notification is dropped if it is non-clearable or if FLAG_GROUP_SUMMARY is set, even
        // when it is clearable.
        if (!sbn.isClearable || sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        try {
        val extras = sbn.notification.extras
        val content = notificationContent(sbn)
        val title = content.title
        val text = content.text
        // EXTRA_PICTURE_ICON is only checked on API 31 and above.
        val hasPictureIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && extras.containsKey(Notification.EXTRA_PICTURE_ICON)
        val hasAttachment = extras.containsKey(Notification.EXTRA_PICTURE) ||
            extras.containsKey(Notification.EXTRA_MESSAGES) ||
            hasPictureIcon
        // The image path is taken even when title and text are blank, and onImagesLoaded drops the
        // notification if it also yields no images.
        if (hasAttachment ||
            settingsSnapshot.forwardAvatars ||
            settingsSnapshot.forwardAppIcons
        ) {
            // The job is keyed by the notification key, and its loader receives the queue's
            // cancellation signal.
            graph.imageCaptureQueue.submit(
                content.key,
                { cancellation ->
                    loadNotificationImages(graph, content, this, settingsSnapshot, cancellation)
                },
                { images -> onImagesLoaded(title, text, graph, content, images) },
                graph::captureFailed,
            )
        } else if (title.isNotBlank() || text.isNotBlank()) {
            // With no image path, a notification whose title and text are both blank is dropped
            // without capture.
            graph.submitCapture { captureNotificationQuietly(graph, content) }
        }
        } catch (error: Exception) {
            graph.captureFailed(error)
        }
    }

    companion object {
        @Volatile
        private var activeListener = WeakReference<NotificationCaptureService?>(null)

        internal fun preview(
            key: String,
            config: ForwardingSettings,
            cancellation: CancellationSignal,
        ): CapturedNotification {
            // An absent listener raises IllegalArgumentException, while a key that is no longer
            // active raises IllegalStateException.
            val listener = activeListener.get() ?: throw IllegalArgumentException("Notification listener disconnected")
            val notification = listener.getActiveNotifications(arrayOf(key)).firstOrNull()
                ?: throw IllegalStateException("Notification is no longer available")
            // Each require throws IllegalArgumentException: the first when the package is outside
            // the configured set, the second when it is this app's own package.
            require(config.packages.contains(notification.packageName))
            require(notification.packageName != listener.packageName)
            // Named arguments are evaluated in written order, so imagesFailed is read only after
            // notificationImages has run and reported any error.
            var imagesFailed = false
            val content = notificationContent(notification)
            return content.copy(
                images = notificationImages(listener, notification.notification, config, notification.packageName, cancellation) { imagesFailed = true },
                imagesFailed = imagesFailed,
            )
        }

        /**
         * Returns at most 20 of the newest clearable, non-summary notifications from the given
         * packages, without loading images.
         */
        internal fun previewCandidates(packages: Set<String>): List<CapturedNotification> {
            val listener = activeListener.get() ?: throw IllegalArgumentException("Notification listener disconnected")
            return listener.activeNotifications
                .asSequence()
                .filter { it.packageName in packages }
                .filter { it.isClearable && it.notification.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
                .sortedByDescending { it.postTime }
                .take(20)
                .map(::notificationContent)
                .toList()
        }

        private fun captureNotificationQuietly(graph: MessageGraph, content: CapturedNotification) {
            try {
                graph.captureNotification(content)
            } catch (error: Exception) {
                graph.captureFailed(error)
            }
        }

        private fun loadNotificationImages(
            graph: MessageGraph,
            content: CapturedNotification,
            listener: NotificationCaptureService,
            settings: ForwardingSettings,
            cancellation: CancellationSignal,
        ): List<NotificationImage> {
            // Settings are re-read here, so a package disabled while the job waited in the queue
            // yields no images. The queued settings snapshot still drives notificationImages.
            val settingsSnapshot = graph.settings.state.value
            if (!settingsSnapshot.acceptsPackage(content.packageName, listener.packageName)) return emptyList()
            // Only load images while the same posting of the notification is still active
            val current = listener.getActiveNotifications(arrayOf(content.key))
                .firstOrNull()
                ?.takeIf { it.postTime == content.postedAt }
            // A removed key or a repost with a different postTime yields an empty list, and
            // onImagesLoaded may then still capture the text alone.
            return current?.let {
                notificationImages(listener, it.notification, settings, content.packageName, cancellation) { error -> graph.captureFailed(error) }
            }.orEmpty()
        }

        private fun onImagesLoaded(title: String, text: String, graph: MessageGraph, content: CapturedNotification, images: List<NotificationImage>) {
            // For example, blank title and text with zero images means nothing is captured.
            if (title.isBlank() && text.isBlank() && images.isEmpty()) return
            // An image-less capture is moved to the capture executor, while a capture with images
            // runs directly in this callback.
            if (images.isEmpty()) {
                graph.submitCapture { captureNotificationQuietly(graph, content) }
            } else {
                captureNotificationQuietly(graph, content.copy(images = images))
            }
        }

        private fun handlePostedNotification(
            graph: MessageGraph,
            listener: NotificationCaptureService,
            sbn: StatusBarNotification,
        ) {
            try {
                // Settings must be loaded before capturePosted reads the settings state.
                graph.settings.load()
                listener.capturePosted(sbn)
            } catch (error: Exception) {
                graph.captureFailed(error)
            }
        }

        private fun requestSchedulerRecovery(graph: MessageGraph) {
            try {
                graph.scheduler.requestRecovery()
            } catch (error: Exception) {
                graph.captureFailed(error)
            }
        }
    }
}
