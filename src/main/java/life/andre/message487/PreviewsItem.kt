/*
 * Renders the previews panel: a title, a hint text and a button that asks the model to list
 * notification previews. The button can be pressed only when the model is idle, notification
 * access is granted, the listener is connected and at least one app is selected.
 */
package life.andre.message487

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun PreviewsItem(
    model: ConnectionViewModel,
    busy: Boolean,
    permissions: PermissionState,
    connected: Boolean,
    settings: ForwardingSettings,
) {
    Panel {
        SectionTitle(stringResource(R.string.preview_notifications))
        SupportingText(stringResource(R.string.preview_capture_hint))
        // All four conditions must hold. For example, a connected, idle session with access
        // granted still has the button disabled while settings.packages is empty.
        OutlinedButton(
            onClick = { model.listNotificationPreviews() },
            enabled = !busy && permissions.notifications && connected && settings.packages.isNotEmpty(),
        ) { Text(stringResource(R.string.preview_notifications)) }
    }
}
