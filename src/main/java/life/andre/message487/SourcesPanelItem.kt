/*
 * Renders a panel with two deduplication switches and a text field for the deduplication window in
 * seconds, and sends every change to the connection view model. The window text is kept in
 * saveable state that starts from the settings, so partial or invalid input survives
 * recomposition. Each edit updates that text and passes only parsed values on to the model, while
 * text that does not parse marks the field as an error.
 */
package life.andre.message487

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Sms
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

/**
 * Every control is disabled while busy is true, and the window field also needs at least one
 * deduplication switch to be on.
 */
@Composable
internal fun LazyItemScope.SourcesPanelItem(
    settings: ForwardingSettings,
    busy: Boolean,
    model: ConnectionViewModel,
) {
    Panel {
        SourceSwitch(
            icon = Icons.Outlined.Sms,
            titleResource = R.string.sms_deduplication,
            hintResource = R.string.deduplication_hint,
            checked = settings.smsDeduplication,
            editable = !busy,
            onCheckedChange = remember(model) {
                SmsDeduplicationToggle(model)
            },
        )
        SourceSwitch(
            icon = Icons.Outlined.Notifications,
            titleResource = R.string.notification_deduplication,
            hintResource = R.string.deduplication_hint,
            checked = settings.notificationDeduplication,
            editable = !busy,
            onCheckedChange = remember(model) {
                NotificationDeduplicationToggle(model)
            },
        )
        // This is keyed on settings, but rememberSaveable below is given no keys, so a new
        // settings value does not replace text that is already held or restored.
        val initWindowState = remember(settings) {
            { deduplicationWindowState(settings) }
        }
        val windowState = rememberSaveable(init = initWindowState)
        // This is null when the text is not an integer or is negative: "" or "-5" gives null and
        // sets isError, while "30" gives 30.
        val windowSeconds = windowText(windowState).asNonNegativeIntOrNull()
        TextField(
            value = windowText(windowState),
            onValueChange = remember(model, windowState) {
                { value: String -> applyDeduplicationWindow(model, windowState, value) }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !busy && (settings.smsDeduplication || settings.notificationDeduplication),
            label = { Text(stringResource(R.string.deduplication_window)) },
            supportingText = { Text(stringResource(R.string.deduplication_window_hint)) },
            isError = windowSeconds == null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
        )
    }
}

private fun deduplicationWindowState(settings: ForwardingSettings): MutableState<String> =
    mutableStateOf(settings.deduplicationWindowSeconds.toString())

private fun windowText(state: MutableState<String>): String = state.value

// The field keeps whatever was typed; only non-negative numbers reach the model.
private fun applyDeduplicationWindow(model: ConnectionViewModel, state: MutableState<String>, value: String) {
    // The state is written first so the field shows every keystroke, including text the model
    // never receives.
    state.value = value
    value.asNonNegativeIntOrNull()?.let { model.deduplicationWindow(it) }
}

private fun String.asNonNegativeIntOrNull(): Int? = toIntOrNull()?.takeIf { it >= 0 }
