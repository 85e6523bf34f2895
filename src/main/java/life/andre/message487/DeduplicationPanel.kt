/*
 * Shows one switch that turns deduplication on or off: it reflects the stored setting, cannot be
 * changed while busy, and sends each change straight to the model.
 */
package life.andre.message487

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.DeduplicationPanel(
    settings: ForwardingSettings,
    busy: Boolean,
    model: ConnectionViewModel
) {
    SourceSwitch(
        icon = Icons.Outlined.FilterList,
        titleResource = R.string.deduplication_enabled,
        hintResource = R.string.deduplication_hint,
        checked = settings.deduplication,
        editable = !busy
    ) {
        model.deduplication(it)
    }
}
