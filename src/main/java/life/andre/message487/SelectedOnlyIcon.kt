/*
 * Draws an 18 dp check icon only while selectedOnly is true, so the selected-only toggle in
 * SearchItem is marked only when the filter is on. The null description adds no extra spoken text.
 */
package life.andre.message487

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SelectedOnlyIcon(
    selectedOnly: MutableState<Boolean>
) {
    if (selectedOnly.value) {
        Icon(Icons.Outlined.Check, null, Modifier.size(18.dp))
    }
}
