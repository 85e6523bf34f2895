/*
 * Renders the connection settings screen as a lazy list that holds no state of its own: every
 * value shown comes from ConnectionState and every edit goes to a ConnectionViewModel call, so the
 * screen changes only after the model publishes a new state. The shown text fields, switches and
 * buttons are disabled while state.busy is true, and the same flag is passed on to
 * SettingsTransferPanel. The test image toggles each rebuild the full testOptions value from the
 * current state before handing it back. The two save buttons differ only in the boolean they pass
 * to model.save.
 */
package life.andre.message487

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VerifiedUser
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

@Composable
fun ConnectionScreen(state: ConnectionState, model: ConnectionViewModel) {
    LazyColumn(
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The LazyListScope receiver is passed explicitly so the items can be declared in a plain,
        // non-composable helper; items appear in the order they are added.
        buildConnectionList(state, model, this)
    }
}

private fun buildConnectionList(
    state: ConnectionState,
    model: ConnectionViewModel,
    scope: LazyListScope
) {
    // Step markers carry only a number and a label; their content slot is left empty.
    scope.item { ConnectionStep(number = 1, labelRes = R.string.connection_step_url, content = {}) }
    scope.item {
        Panel {
            SectionTitle(stringResource(R.string.recipient))
            // Controlled field: its text is always state.url, so typed characters appear only once
            // setUrl leads to a new state. invalidUrl drives both the error colouring and the
            // supporting text, which swaps the hint for the error message.
            TextField(
                state.url,
                { model.setUrl(it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.busy,
                label = { Text(stringResource(R.string.url_label)) },
                isError = state.invalidUrl,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                shape = MaterialTheme.shapes.small,
                supportingText = { Text(stringResource(if (state.invalidUrl) R.string.invalid_url else R.string.url_hint)) }
            )
            // The token is masked on screen by PasswordVisualTransformation and kept to one line,
            // while the URL field above may wrap.
            TextField(
                state.authToken,
                { model.setAuthToken(it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.busy,
                label = { Text(stringResource(R.string.token_label)) },
                isError = state.invalidToken,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                supportingText = { Text(stringResource(if (state.invalidToken) R.string.invalid_token else R.string.token_hint)) }
            )
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Icon(Icons.Outlined.VerifiedUser, null, tint = MaterialTheme.colorScheme.primary)
                Column(modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.n8n_mode), style = MaterialTheme.typography.titleSmall)
                    // The hint follows the switch: requireAck true shows the n8n hint, false shows
                    // the raw hint.
                    SupportingText(stringResource(if (state.requireAck) R.string.n8n_hint else R.string.raw_hint))
                }
                // The switch is given the same string as the visible title next to it.
                Switch(
                    state.requireAck,
                    { model.setRequireAck(it) },
                    modifier = Modifier.switchLabel(stringResource(R.string.n8n_mode)),
                    enabled = !state.busy
                )
            }
        }
    }
    scope.item {
        Panel {
            SectionTitle(stringResource(R.string.this_device))
            // Same pattern as the URL field: invalidDeviceCode selects both the error state and
            // which supporting text is shown.
            TextField(
                state.deviceCode,
                { model.setDeviceCode(it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.busy,
                label = { Text(stringResource(R.string.device_code_label)) },
                isError = state.invalidDeviceCode,
                singleLine = true,
                shape = MaterialTheme.shapes.small,
                supportingText = { Text(stringResource(if (state.invalidDeviceCode) R.string.invalid_device_code else R.string.device_code_hint)) }
            )
        }
    }
    scope.item {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // saveDraft calls model.save(false); the apply variant is in the test panel below.
            Button(
                onClick = { saveDraft(model) },
                modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
                enabled = !state.busy
            ) { Text(stringResource(R.string.save)) }
        }
    }
    scope.item {
        Panel {
            SectionTitle(stringResource(R.string.test_message_heading))
            SupportingText(stringResource(R.string.test_message_hint))
            // Each callback receives the new value for its own option only; the helper merges it
            // into a copy of state.testOptions.
            TestImageOption(R.string.test_big_picture, state.testOptions.bigPicture, !state.busy) { updateBigPicture(model, state, it) }
            TestImageOption(R.string.test_gallery, state.testOptions.gallery, !state.busy) { updateGallery(model, state, it) }
            TestImageOption(R.string.test_avatar, state.testOptions.avatar, !state.busy) { updateAvatar(model, state, it) }
            TestImageOption(R.string.test_app_icon, state.testOptions.appIcon, !state.busy) { updateAppIcon(model, state, it) }
            // previewTest takes no arguments, so the options it uses must already have reached the
            // model through setTestOptions.
            OutlinedButton(
                onClick = { model.previewTest() },
                enabled = !state.busy,
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp)
            ) { Text(stringResource(R.string.test_preview)) }
            // saveAndApply calls model.save(true), the only difference from the Save button above.
            OutlinedButton(
                onClick = { saveAndApply(model) },
                enabled = !state.busy,
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp)
            ) { Text(stringResource(R.string.test_save_apply)) }
        }
    }
    scope.item { ConnectionStep(number = 4, labelRes = R.string.connection_step_saved, content = {}) }
    scope.item { SettingsTransferPanel(model, state.busy) }
    // The padded spacer lets the last item scroll clear of the system navigation bar.
    scope.item { Spacer(Modifier.navigationBarsPadding()) }
}

// The whole row toggles the option; the switch itself only displays the state.
@Composable
private fun TestImageOption(
    labelRes: Int,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // toggleable with Role.Switch makes the whole row one clickable, accessible switch with a
    // touch height of at least 48dp, and it does nothing while enabled is false.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(stringResource(labelRes), modifier = Modifier.weight(1f))
        // A null onCheckedChange keeps the switch from handling clicks itself, so taps fall
        // through to the row; enabled is still passed so it looks greyed out along with the row.
        Switch(checked, null, enabled = enabled)
    }
}

/**
 * Passes false to model.save; see saveAndApply for the true case.
 */
private fun saveDraft(model: ConnectionViewModel) = model.save(false)

private fun saveAndApply(model: ConnectionViewModel) = model.save(true)

/**
 * copy replaces only bigPicture, e.g. options with bigPicture=false, gallery=true and value=true
 * become bigPicture=true, gallery=true, with avatar and appIcon unchanged.
 */
private fun updateBigPicture(
    model: ConnectionViewModel,
    state: ConnectionState,
    value: Boolean
) = model.setTestOptions(state.testOptions.copy(bigPicture = value))

/**
 * Same as updateBigPicture, but only gallery is replaced.
 */
private fun updateGallery(
    model: ConnectionViewModel,
    state: ConnectionState,
    value: Boolean
) = model.setTestOptions(state.testOptions.copy(gallery = value))

/**
 * Same as updateBigPicture, but only avatar is replaced.
 */
private fun updateAvatar(
    model: ConnectionViewModel,
    state: ConnectionState,
    value: Boolean
) = model.setTestOptions(state.testOptions.copy(avatar = value))

/**
 * Same as updateBigPicture, but only appIcon is replaced.
 */
private fun updateAppIcon(
    model: ConnectionViewModel,
    state: ConnectionState,
    value: Boolean
) = model.setTestOptions(state.testOptions.copy(appIcon = value))
