/*
 * Builds sample notification images for a test message: coloured captioned attachment cards and
 * square app-icon images. Each image is encoded into a fresh directory under noBackupFilesDir. The
 * byte, edge and count limits from the settings apply only when image limits are enabled.
 * All-default options return an empty list without touching disk.
 */
package life.andre.message487

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import java.io.File
import java.util.UUID

fun testMessageImages(
  context: Context,
  settings: ForwardingSettings,
  options: TestMessageOptions,
): List<NotificationImage> {
  if (options == TestMessageOptions()) return emptyList()
  return withImageMemory { createTestImages(context, settings, options) }
}

private fun createTestImages(
  context: Context,
  settings: ForwardingSettings,
  options: TestMessageOptions,
): List<NotificationImage> {
  if (options == TestMessageOptions()) return emptyList()
  val dir = File(context.noBackupFilesDir, "outbox/capture-${UUID.randomUUID()}")
  dir.mkdirs()
  val result = mutableListOf<NotificationImage>()
  val imageLimitsEnabled = settings.imageLimitsEnabled
  // Total byte budget. With limits on, imageTotalKiB 2 gives 2048; with limits off it is
  // effectively unbounded. Each saved file's length is subtracted from it.
  var remaining = if (imageLimitsEnabled) settings.imageTotalKiB * 1024L else Long.MAX_VALUE

  fun add(kind: String, name: String, text: String = "", color: Int = Color.BLUE) {
    // Once the budget reaches zero or below, later images are skipped silently, so the result can
    // hold fewer images than the options request.
    if (remaining <= 0L) return
    // The count cap applies only to attachments when limits are on. With imageMaxCount 1 and both
    // bigPicture and gallery set, only the big picture is added.
    if (
      imageLimitsEnabled &&
      kind == "attachment" &&
      result.count { it.kind == "attachment" } >= settings.imageMaxCount
    ) return

    val bitmap = Bitmap.createBitmap(
      if (kind == "attachment") 640 else 512,
      if (kind == "attachment") 400 else 512,
      Bitmap.Config.ARGB_8888,
    )
    try {
      val canvas = Canvas(bitmap)
      if (kind == "attachment") {
        canvas.drawColor(color)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
          this.color = Color.WHITE
          textSize = 56f
        }
        canvas.drawText(text, 32f, 220f, paint)
      } else {
        val drawable = requireNotNull(context.getDrawable(context.applicationInfo.icon))
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(canvas)
      }
      // The per-image cap is the smaller of the remaining budget and imageMaxKiB×1024: remaining
      // 3000 with imageMaxKiB 2 gives 2048.
      val image = encodeNotificationImage(
        bitmap,
        settings.imageFormat,
        settings.imageQuality,
        dir,
        minOf(
          remaining,
          if (imageLimitsEnabled) {
            settings.imageMaxKiB * 1024L
          } else {
            Long.MAX_VALUE
          },
        ),
        if (imageLimitsEnabled) {
          settings.imageMaxEdge
        } else {
          Int.MAX_VALUE
        },
      ).copy(kind = kind, presentation = name)
      result += image
      remaining -= image.file.length()
    } finally {
      bitmap.recycle()
    }
  }

  try {
    if (options.bigPicture) add("attachment", "big_picture", "Big Picture", Color.rgb(40, 90, 190))
    if (options.gallery) {
      add("attachment", "gallery", "Gallery 1", Color.rgb(40, 140, 90))
      add("attachment", "gallery", "Gallery 2", Color.rgb(150, 60, 160))
    }
    if (options.avatar) add("avatar", "file")
    if (options.appIcon) add("app_icon", "file")
    if (result.isEmpty()) dir.delete()
    return result
  } catch (throwable: Throwable) {
    dir.deleteRecursively()
    throw throwable
  }
}
