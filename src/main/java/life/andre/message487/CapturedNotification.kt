/*
 * A posted notification as the capture and the previews see it: its key, source package, title,
 * text and posting time, the images loaded for it, and whether loading any image failed. The
 * listener's connection state lives beside it.
 */
package life.andre.message487

import android.app.Notification
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.flow.MutableStateFlow

internal data class CapturedNotification(
    val key: String,
    val packageName: String,
    val title: String,
    val text: String,
    val postedAt: Long,
    val images: List<NotificationImage> = emptyList(),
    val imagesFailed: Boolean = false,
)

/** The text of a posting: its title, and the big text when there is one, else the text. */
internal fun notificationContent(sbn: StatusBarNotification): CapturedNotification {
    val extras = sbn.notification.extras
    val text = extras.getCharSequence(Notification.EXTRA_BIG_TEXT) ?: extras.getCharSequence(Notification.EXTRA_TEXT)
    return CapturedNotification(
        key = sbn.key,
        packageName = sbn.packageName,
        title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty(),
        text = text?.toString().orEmpty(),
        postedAt = sbn.postTime,
    )
}

/** Whether the notification listener is bound; the service sets it, the screens read it. */
internal object ListenerState {
    val mutableConnected = MutableStateFlow(false)
}
