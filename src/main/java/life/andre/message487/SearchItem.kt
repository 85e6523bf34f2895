/*
 * Adds one lazy-list item holding the search field and the selected-only toggle. Both are bound to
 * MutableState that the caller owns, so the filtering happens wherever those states are read, not
 * here. Each edit writes its new text straight into query.
 */
package life.andre.message487

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal fun LazyListScope.SearchItem(
    query: MutableState<String>,
    selectedOnly: MutableState<Boolean>
) {
    // Both controls sit in a single item, so they scroll together as one entry.
    item {
        TextField(
            query.value,
            {
                query.value = it
            },
            Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text(stringResource(R.string.search_apps)) },
            leadingIcon = { Icon(Icons.Outlined.Search, null) },
            placeholder = { Text(stringResource(R.string.search_apps_hint)) },
            trailingIcon = { SearchQueryTrailing(query) },
            shape = MaterialTheme.shapes.medium
        )
        FilterChip(
            selectedOnly.value,
            {
                // Inverts the current value, so each tap turns the selected-only filter on or off.
                selectedOnly.value = !selectedOnly.value
            },
            label = {
                Text(stringResource(R.string.selected_only))
            },
            leadingIcon = { SelectedOnlyIcon(selectedOnly) }
        )
    }
}
