/*
 * Loads a package's application icon as a Compose bitmap, returning null when the package is not
 * found or the lookup throws a SecurityException.
 */
package life.andre.message487

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

internal suspend fun loadApplicationIcon(context: Context, packageName: String): ImageBitmap? =
    try {
        // toBitmap rasterises the drawable at its intrinsic size.
        context.packageManager.getApplicationIcon(packageName).toBitmap().asImageBitmap()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    }
