/*
 * Export and import of the settings on the Connection screen. Export first asks whether the auth
 * token goes into the file, then lets the user create a JSON document; import lets the user open
 * one, and the model's parsed result is shown for review until it is applied or dismissed.
 */
package life.andre.message487

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SettingsTransferPanel(model: ConnectionViewModel, busy: Boolean) {
    var askToken by rememberSaveable { mutableStateOf(false) }
    // Kept across the document picker, which may recreate the activity.
    var includeToken by rememberSaveable { mutableStateOf(false) }
    val review by model.importReview.collectAsStateWithLifecycle()
    val create = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) model.exportSettings(uri, includeToken)
    }
    val open = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) model.importSettings(uri)
    }
    Panel {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ askToken = true }, enabled = !busy) { Text(stringResource(R.string.export_settings)) }
            OutlinedButton({ open.launch(arrayOf("application/json", "text/plain", "application/octet-stream")) }, enabled = !busy) {
                Text(stringResource(R.string.import_settings))
            }
        }
    }
    fun startExport(token: Boolean) {
        askToken = false
        includeToken = token
        create.launch("message487-settings.json")
    }
    if (askToken) AlertDialog(
        onDismissRequest = { askToken = false },
        confirmButton = {
            Row {
                TextButton({ startExport(false) }) { Text(stringResource(R.string.export_without_token)) }
                TextButton({ startExport(true) }) { Text(stringResource(R.string.export_with_token)) }
            }
        },
        dismissButton = { TextButton({ askToken = false }) { Text(stringResource(R.string.cancel)) } },
        text = { Text(stringResource(R.string.export_token_question)) },
    )
    // What the imported file sets; fields the file does not hold keep their current values.
    review?.let { imported ->
        AlertDialog(
            onDismissRequest = { model.dismissImport() },
            confirmButton = { TextButton({ model.applyImport() }, enabled = !busy) { Text(stringResource(R.string.apply_settings)) } },
            dismissButton = { TextButton({ model.dismissImport() }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.import_settings)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(stringResource(R.string.url_label) + ": " + imported.url)
                    Text(stringResource(R.string.device_code_label) + ": " + imported.deviceCode)
                    Text(stringResource(R.string.token_label) + ": " + stringResource(if (imported.authToken.isEmpty()) R.string.not_included else R.string.included))
                    Text(stringResource(R.string.n8n_mode) + ": " + onOff(imported.requireAck))
                    Text(stringResource(R.string.notifications_enabled) + ": " + onOff(imported.notifications))
                    Text(stringResource(R.string.sms_enabled) + ": " + onOff(imported.sms))
                    Text(stringResource(R.string.selected_apps, imported.packages.size))
                }
            },
        )
    }
}

@Composable
private fun onOff(value: Boolean): String = stringResource(if (value) R.string.on else R.string.off)
