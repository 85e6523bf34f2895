/*
 * Small pieces every screen shares: a rounded panel, a section title with an optional action, a
 * muted supporting text, a source switch row (icon, title, hint, switch) and the spoken label of a
 * switch that stands beside its visible title.
 */
package life.andre.message487

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
internal fun Panel(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Surface(
        modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceContainerLow,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/** The action button shows only when both its label and its handler are given. */
@Composable
internal fun SectionTitle(text: String, action: String? = null, onAction: (() -> Unit)? = null) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        if (action != null && onAction != null) TextButton(onAction) { Text(action) }
    }
}

@Composable
internal fun SupportingText(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The whole row toggles, so the title and hint are part of the switch's target and its spoken
 * text; the switch itself only shows the state.
 */
@Composable
internal fun SourceSwitch(
    icon: ImageVector,
    titleResource: Int,
    hintResource: Int,
    checked: Boolean,
    editable: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .toggleable(checked, enabled = editable, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(vertical = 4.dp),
        Arrangement.spacedBy(12.dp),
        Alignment.CenterVertically,
    ) {
        Icon(icon, null)
        Column(Modifier.weight(1f)) {
            Text(stringResource(titleResource), style = MaterialTheme.typography.titleSmall)
            SupportingText(stringResource(hintResource))
        }
        Switch(checked, null, enabled = editable)
    }
}

/** Gives a switch (or slider) the same words as the title shown next to it. */
internal fun Modifier.switchLabel(label: String): Modifier = semantics { contentDescription = label }
