/*
 * Builds the content of a select-all toggle button: an icon and a text label that both flip
 * between a clear action and a select-all action, chosen by the allSelected flag.
 */
package life.andre.message487

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material.icons.outlined.RemoveDone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Returns a lambda instead of emitting UI, so a caller can pass it as a button's RowScope content;
 * the icon has no content description, leaving the text beside it as the spoken label.
 */
@Composable
internal fun AllSelectedButtonContent(allSelected: Boolean): @Composable (RowScope.() -> Unit) =
    {
        Icon(
            imageVector = if (allSelected) Icons.Outlined.RemoveDone else Icons.Outlined.DoneAll,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            if (allSelected) stringResource(R.string.clear_app_selection) else stringResource(R.string.select_all_apps)
        )
    }
