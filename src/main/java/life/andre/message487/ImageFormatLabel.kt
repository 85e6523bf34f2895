/*
 * Shows the format's name property as a plain text label.
 */
package life.andre.message487

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ImageFormatLabel(format: NotificationImageFormat) {
    Text(
        text = format.name,
    )
}
