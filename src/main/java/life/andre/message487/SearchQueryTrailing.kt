/*
 * Shows a clear button at the end of the search field only while the query has text. Tapping it
 * sets the shared query to an empty string, so the button disappears on the next recomposition.
 */
package life.andre.message487

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

@Composable
internal fun SearchQueryTrailing(
    query: MutableState<String>
) {
    if (query.value.isNotEmpty()) {
        IconButton({ clearQuery(query) }) {
            Icon(
                Icons.Outlined.Close,
                stringResource(R.string.clear)
            )
        }
    }
}

private fun clearQuery(query: MutableState<String>) {
    query.value = ""
}
