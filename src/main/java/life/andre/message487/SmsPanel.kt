/*
 * Renders the SMS source switch and, when SMS is on but the receive permission is missing, a
 * warning with a button to the app's system details page. Turning the switch on without the
 * permission launches the permission request and leaves the setting unchanged here. Turning it off
 * always goes straight to the model.
 */
package life.andre.message487

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Sms
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun ColumnScope.SmsPanel(
    settings: ForwardingSettings,
    busy: Boolean,
    permissions: PermissionState,
    smsPermission: ManagedActivityResultLauncher<String, Boolean>,
    model: ConnectionViewModel,
    context: Context
) {
    fun toggle(value: Boolean) {
        if (!value || permissions.sms) {
            model.sms(value)
        } else {
            // Enabling without the permission asks for it first
            smsPermission.launch(Manifest.permission.RECEIVE_SMS)
        }
    }

    SourceSwitch(
        icon = Icons.Outlined.Sms,
        titleResource = R.string.sms_enabled,
        hintResource = R.string.sms_hint,
        checked = settings.sms,
        editable = !busy,
        onCheckedChange = { toggle(it) }
    )

    // Shown whenever the stored setting and the current permission disagree, for example when the
    // setting was saved while the permission was granted and the permission was later withdrawn.
    if (settings.sms && !permissions.sms) {
        Text(
            text = stringResource(R.string.sms_not_granted),
            color = MaterialTheme.colorScheme.error
        )

        TextButton(
            onClick = { openSettings(model) { openAppSettings(context) } }
        ) {
            Text(stringResource(R.string.app_info_open))
        }
    }
}

/**
 * Opens the system details screen for this app, using a package: URI built from the app's own
 * package name.
 */
private fun openAppSettings(context: Context) =
    context.startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${context.packageName}")
        )
    )
