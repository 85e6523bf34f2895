/*
 * Posts the notification that an update is available, in its own channel, and cancels it. Tapping
 * it opens MainActivity, where the update dialog offers the pending update on resume.
 */
package life.andre.message487

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object UpdateNotifications {
    private const val CHANNEL = "updates"
    private const val ID = 487

    fun show(context: Context, update: AppUpdate) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(context.getString(R.string.updates)).build(),
        )
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(context.getString(R.string.update_available, update.version))
            .setContentText(context.getString(R.string.update_notification_text, context.getString(update.source.label)))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // Without the notification permission nothing is posted; the dialog still offers it.
        try {
            if (manager.areNotificationsEnabled()) manager.notify(ID, notification)
        } catch (_: SecurityException) {}
    }

    fun cancel(context: Context) = NotificationManagerCompat.from(context).cancel(ID)
}
