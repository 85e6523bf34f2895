/*
 * Provides the confirm button for adding a package by name. It is enabled only when the caller
 * marks the input valid and nothing is busy. It selects the trimmed name, so surrounding spaces
 * are dropped, and then clears addPackage.
 */
package life.andre.message487

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

@Composable
internal fun AddPackageConfirm(
    model: ConnectionViewModel,
    name: MutableState<String>,
    addPackage: MutableState<Boolean>,
    valid: Boolean,
    busy: Boolean
) {
    TextButton({ confirm(model, name, addPackage) }, enabled = valid && !busy) {
        Text(stringResource(R.string.add))
    }
}

private fun confirm(model: ConnectionViewModel, name: MutableState<String>, addPackage: MutableState<Boolean>) {
    model.selectPackage(name.value.trim(), true)
    addPackage.value = false
}
