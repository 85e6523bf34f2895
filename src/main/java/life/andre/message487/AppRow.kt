/*
 * Renders one app row with its icon, name and package name, and the whole row handles taps. The
 * checked state is read from settings.packages on every composition. A tap sends the new value
 * through PackageSelectListener to the view model and keeps nothing locally, so the row changes
 * only after settings change.
 */
package life.andre.message487

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun AppRow(
    settings: ForwardingSettings,
    app: AppSource,
    busy: Boolean,
    model: ConnectionViewModel
) {
    Row(
        Modifier
            .fillMaxWidth()
            .toggleable(
                value = settings.packages.contains(app.packageName),
                enabled = !busy,
                role = Role.Checkbox,
                onValueChange = PackageSelectListener(model, app)
            )
            .padding(16.dp, 12.dp),
        Arrangement.spacedBy(12.dp),
        Alignment.CenterVertically
    ) {
        ApplicationIcon(app.packageName)
        Column(Modifier.weight(1f), Arrangement.spacedBy(3.dp)) {
            Text(
                app.name,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                app.packageName,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The null click handler makes the checkbox display only, so taps reach the row's
        // toggleable. Its value repeats the row's contains check so the two stay in step.
        Checkbox(
            settings.packages.contains(app.packageName),
            null,
            enabled = !busy
        )
    }
}
