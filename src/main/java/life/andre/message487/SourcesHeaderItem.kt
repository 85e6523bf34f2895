/*
 * Builds the header above the app list. It shows a title with the number of selected packages and
 * an add action that only sets addPackage to true, then a short hint and a switch for
 * auto-selecting new apps that writes through the view model. Last comes a button that selects all
 * apps or clears the selection. Every control that changes settings is disabled while busy. The
 * caller computes allSelected, so it has to match the current apps and selection.
 */
package life.andre.message487

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun SourcesHeaderItem(
    settings: ForwardingSettings,
    addPackage: MutableState<Boolean>,
    busy: Boolean,
    model: ConnectionViewModel,
    apps: List<AppSource>,
    allSelected: Boolean
) {
    // The count is settings.packages.size and does not depend on apps, so packages outside the
    // shown list are counted too.
    SectionTitle(
        stringResource(R.string.selected_apps, settings.packages.size),
        stringResource(R.string.add_package),
        { addPackage.value = true }
    )
    SupportingText(stringResource(R.string.app_selection_short))
    SourceSwitch(
        Icons.Outlined.AutoAwesome,
        R.string.auto_select_new_apps,
        R.string.auto_select_new_apps_hint,
        settings.autoSelectNewApps,
        !busy,
        model::setAutoSelectNewApps
    )
    // Selects every app, or clears the selection when all are already selected
    OutlinedButton(
        onClick = {
            if (allSelected) model.clearPackageSelection() else model.selectAllPackages()
        },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        enabled = !busy && apps.isNotEmpty(),
        // The label uses the same allSelected flag as the click handler, so the text always names
        // what a click will do; with an empty apps list the button stays disabled.
        content = AllSelectedButtonContent(allSelected)
    )
}
