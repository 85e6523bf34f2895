/*
 * Loads an installed app's icon by package name and returns it as a 96x96 ImageBitmap, built
 * inside withImageMemory with a check that the receiver scope is still active. Any failure
 * other than cancellation, such as an unknown package or a null bitmap, makes the function return
 * null.
 */
package life.andre.message487

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.applicationIconBitmap(
    context: Context,
    packageName: String,
): ImageBitmap? {
    val scopeContext = coroutineContext

    return try {
        withImageMemory(
            {
                scopeContext.ensureActive()
            },
            {
                val drawable = context.packageManager.getApplicationIcon(packageName)
                // The icon is always rendered at 96x96
                val bitmap = if (drawable is BitmapDrawable) {
                    // A null bitmap throws IllegalArgumentException here, which the generic catch
                    // below turns into a null result.
                    require(drawable.bitmap != null) { "bitmap is null" }
                    if (drawable.bitmap.width == 96 && drawable.bitmap.height == 96) drawable.bitmap
                    else Bitmap.createScaledBitmap(drawable.bitmap, 96, 96, true)
                } else {
                    // Keeps the drawable's own bounds so they can be put back after it is
                    // temporarily stretched to 96x96 for drawing.
                    val left = drawable.bounds.left
                    val top = drawable.bounds.top
                    val right = drawable.bounds.right
                    val bottom = drawable.bounds.bottom

                    Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888).also { bitmap ->
                        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                        drawable.draw(Canvas(bitmap))

                        drawable.setBounds(left, top, right, bottom)
                    }
                }

                bitmap.asImageBitmap()
            },
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine stops instead of quietly getting a
        // null icon.
        throw e
    } catch (e: Exception) {
        null
    }
}
