/*
 * Renders the notifications source switch with the access status and ways to recover. A change is
 * saved through the model first; enabling it without notification access then sends the user to
 * the listener settings page. While the setting is on, the panel shows a warning if access is
 * missing and a link to the access page. It also shows a rebind button when access is granted but
 * connected is false.
 */
package life.andre.message487

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.SourcesScreenNotificationsPanel(
    settings: ForwardingSettings,
    busy: Boolean,
    model: ConnectionViewModel,
    permissions: PermissionState,
    context: Context,
    connected: Boolean
) {
    SourceSwitch(
        icon = Icons.Outlined.Notifications,
        titleResource = R.string.notifications_enabled,
        hintResource = R.string.notifications_hint,
        checked = settings.notifications,
        editable = !busy
    ) { value ->
        model.notifications(value)
        // The setting is saved even without access, so the warning below stays visible until
        // access is granted.
        if (value && !permissions.notifications) {
            openNotificationSettings(context, model)
        }
    }

    if (settings.notifications) {
        if (!permissions.notifications) {
            Text(
                text = stringResource(R.string.access_needed),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelLarge
            )
        }

        // Zero content padding keeps the link flush with the text above it.
        TextButton(
            onClick = { openNotificationSettings(context, model) },
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(stringResource(R.string.access_open))
        }

        // Access is granted but there is no connection, so a manual rebind is offered instead of a
        // warning.
        if (permissions.notifications && !connected) {
            OutlinedButton(onClick = { model.rebind() }) {
                Text(stringResource(R.string.rebind))
            }
        }
    }
}

private fun openNotificationSettings(context: Context, model: ConnectionViewModel) {
    // Access to posted notifications is granted on the notification listener settings page.
    // Older devices get an error through the model instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        openSettings(model) {
            context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    else
        model.error(UnsupportedAndroidVersionException())
}
