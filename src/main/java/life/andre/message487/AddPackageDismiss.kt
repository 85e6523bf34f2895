/*
 * Provides the cancel button for adding a package, which only sets addPackage to false. It never
 * calls the view model and, unlike confirm, stays enabled while busy.
 */
package life.andre.message487

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

@Composable
internal fun AddPackageDismiss(
    addPackage: MutableState<Boolean>
) {
    TextButton({ hideAddPackage(addPackage) }) {
        Text(stringResource(R.string.cancel))
    }
}

private fun hideAddPackage(addPackage: MutableState<Boolean>) {
    addPackage.value = false
}
