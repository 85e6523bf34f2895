/*
 * Renders the forwarding sources screen as one lazy list with three collapsible panels: status
 * with a queue and maintenance menu, image forwarding options, and the app picker. The function
 * derives filtered and selected app sets from its parameters. Each control sends its change to
 * ConnectionViewModel and draws whatever settings, selection and query it is given back. Panel
 * open or closed state lives only in a remembered list indexed by panel position, and every header
 * toggles its slot through SourcesScreenApps.togglePanel. While busy is true, most inputs are
 * disabled, but the search field and the menu stay usable.
 */
package life.andre.message487

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.RemoveDone
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonShapes
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Stateless apart from panel, menu and slider state: apps, settings, selectedApps and query come
 * from the caller, and every edit goes through model, so the screen only changes after new
 * arguments arrive.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun SourcesScreen(
    apps: List<InstalledApp>,
    settings: ForwardingSettings,
    selectedApps: Set<String>,
    query: String,
    busy: Boolean,
    model: ConnectionViewModel,
) {
    val colors = AppColors.current
    // Trims the query and matches it case-insensitively against label or package name. A blank or
    // whitespace-only query keeps the full list; for example "  MAIL " matches a label "Gmail"
    // through "MAIL". The result is recomputed only when apps or query change.
    val filteredApps = remember(apps, query) {
        val needle = query.trim()
        if (needle.isEmpty()) {
            apps
        } else {
            apps.filter { app ->
                app.label.contains(needle, true) ||
                    app.packageName.contains(needle, true)
            }
        }
    }
    // Keeps only selections whose package is still in apps, so entries for packages that are not
    // listed never count. For example, selectedApps {a, b, x} with apps {a, b, c} gives {a, b},
    // and the subtitles and limit checks see a size of 2.
    val selectedPackages = remember(apps, selectedApps) {
        val availablePackages = apps.map { it.packageName }.toSet()
        selectedApps.intersect(availablePackages)
    }
    // Checks the full app list, ignoring the search filter. It is false when apps is empty, so an
    // empty screen never reads as fully selected.
    val allAppsSelected = remember(apps, selectedPackages) {
        val availablePackages = apps.mapTo(mutableSetOf()) { it.packageName }
        availablePackages.isNotEmpty() && selectedPackages.containsAll(availablePackages)
    }
    // Same test as allAppsSelected but over the filtered rows only; it decides whether the bottom
    // button clears or selects. It is false when nothing matches the query.
    val allSelected = remember(filteredApps, selectedPackages) {
        filteredApps.isNotEmpty() &&
            filteredApps.all { selectedPackages.contains(it.packageName) }
    }
    // Index 0, 1 and 2 belong to Status, Images and Apps. A panel counts as expanded only while
    // its own slot holds its own value, so the order of this list must match the indices read
    // below. It starts with all three panels open, and it is remembered without keys, so it
    // survives recomposition but not leaving the composition.
    val panelStates = remember {
        mutableStateListOf(
            SourcePanel.Status,
            SourcePanel.Images,
            SourcePanel.Apps,
        )
    }

    // Local wrapper so each header's onClick only names its panel; the mutation of panelStates
    // happens in SourcesScreenApps.
    fun togglePanel(panel: SourcePanel) {
        SourcesScreenApps.togglePanel(panelStates, panel)
    }

    // The 100 dp bottom padding lets the last row scroll clear of whatever overlaps the bottom
    // edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(top = 16.dp, bottom = 100.dp),
    ) {
        // The header item is always present; only the content items below depend on the panel
        // state. The subtitle counts selectedPackages, so selections of packages that are not
        // listed are excluded.
        item(key = "status-header") {
            CollapsiblePanelHeader(
                expanded = panelStates[0] == SourcePanel.Status,
                title = stringResource(R.string.status),
                subtitle = stringResource(R.string.selected_apps, selectedPackages.size),
                action = {
                    var expanded by remember { mutableStateOf(false) }
                    Box {
                        // The menu's open flag is remembered inside the action slot, so it belongs
                        // to this header alone and is not tied to busy.
                        IconButton(onClick = { expanded = true }) {
                            Icon(Icons.Outlined.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false },
                        ) {
                            // Every menu entry closes the menu before calling its model action, so
                            // the menu is already dismissed whatever the action then does.
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.queue_clear)) },
                                onClick = {
                                    expanded = false
                                    model.clearQueue()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.queue_reset)) },
                                onClick = {
                                    expanded = false
                                    model.resetQueue()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.history_clear)) },
                                onClick = {
                                    expanded = false
                                    model.clearHistory()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.reset_deduplication)) },
                                onClick = {
                                    expanded = false
                                    model.resetDeduplication()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.export_theme)) },
                                onClick = {
                                    expanded = false
                                    model.exportTheme()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.import_theme)) },
                                onClick = {
                                    expanded = false
                                    model.importTheme()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.rebuild_index)) },
                                onClick = {
                                    expanded = false
                                    model.rebuildIndex()
                                },
                            )
                            // The divider sets delete mapping apart from the queue, history, theme
                            // and index actions above it.
                            HorizontalDivider()
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.delete_mapping)) },
                                onClick = {
                                    expanded = false
                                    model.deleteMapping()
                                },
                            )
                        }
                    }
                },
                onClick = { togglePanel(SourcePanel.Status) },
            )
        }
        // The item stays in the list even when collapsed; AnimatedVisibility fades and shrinks the
        // content instead of removing the row.
        item(key = "status-content", contentType = "panel-content") {
            AnimatedVisibility(
                visible = panelStates[0] == SourcePanel.Status,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                Panel {
                    StatusContent(settings)
                }
            }
        }
        // The subtitle is built from the current format label, plus the limits label when limits
        // are on. For example, it shows the format label followed by " · " and the limits text.
        item(key = "images-header") {
            CollapsiblePanelHeader(
                expanded = panelStates[1] == SourcePanel.Images,
                title = stringResource(R.string.sources_images),
                subtitle = buildString {
                    append(imageFormatLabel(settings.imageFormat))
                    if (settings.imageLimitsEnabled) {
                        append(" · ")
                        append(stringResource(R.string.image_limits_enabled))
                    }
                },
                onClick = { togglePanel(SourcePanel.Images) },
            )
        }
        // The image options panel that stood here moved to SourcesScreenContent.kt.
        // The subtitle passes two counts: total installed apps, and selections that are still
        // installed.
        item(key = "apps-header") {
            CollapsiblePanelHeader(
                expanded = panelStates[2] == SourcePanel.Apps,
                title = stringResource(R.string.sources_apps),
                subtitle = stringResource(R.string.apps_summary, apps.size, selectedPackages.size),
                onClick = { togglePanel(SourcePanel.Apps) },
            )
        }
        // The search field feeds each edit straight to model.query. The new query comes back as a
        // parameter, and filteredApps recomputes from it. It stays enabled while busy.
        item(key = "apps-search", contentType = "panel-content") {
            AnimatedVisibility(
                visible = panelStates[2] == SourcePanel.Apps,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                OutlinedTextField(
                    value = query,
                    onValueChange = model::query,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    label = { Text(stringResource(R.string.search_apps)) },
                    singleLine = true,
                    leadingIcon = {
                        Icon(Icons.Outlined.Search, contentDescription = null)
                    },
                )
            }
        }
        // Same show and hide animation as the search field; the rows are always composed and only
        // their visibility changes with the Apps panel.
        item(key = "auto-single-app", contentType = "panel-content") {
            AnimatedVisibility(
                visible = panelStates[2] == SourcePanel.Apps,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(stringResource(R.string.auto_single_app))
                        SupportingText(
                            text = stringResource(R.string.auto_single_hint),
                            modifier = Modifier.fillMaxWidth(),
                        )
                        SupportingText(
                            text = stringResource(R.string.auto_select_required_apps_hint),
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    // The auto-select switch is placed beside a weighted text column, so long hint
                    // text wraps instead of pushing the switch off screen.
                    Switch(
                        checked = settings.autoSelectNewApps,
                        enabled = !busy,
                        onCheckedChange = model::autoSelectNewApps,
                    )
                }
            }
        }
        // A collapsed Apps panel is drawn by handing an empty list to items, which drops every
        // row. Package names are the item keys, so each package may appear only once in apps.
        items(
            items = if (panelStates[2] == SourcePanel.Apps) filteredApps else emptyList(),
            key = InstalledApp::packageName,
            contentType = { "App row" },
        ) { app ->
            SourcesItem(
                app = app,
                selected = selectedPackages.contains(app.packageName),
                enabled = !busy && (selectedPackages.size != VISIBLE_APP_LIMIT || selectedPackages.contains(app.packageName)),
            ) { selected -> model.select(app.packageName, selected) }
        }
        // The select-all button exists only while the Apps panel is open, and it is placed after
        // the app rows.
        if (panelStates[2] == SourcePanel.Apps) item(key = "select-all", contentType = "panel-content") {
            // When the filtered rows are all selected, the button clears and is enabled whenever
            // not busy. Otherwise it selects, and is allowed only if everything installed is
            // already selected or the selection is still under VISIBLE_APP_LIMIT. The current
            // allSelected flag is passed to model.selectAll.
            OutlinedButton(
                enabled = !busy &&
                    if (allSelected) {
                        filteredApps.isNotEmpty()
                    } else {
                        allAppsSelected || selectedPackages.size < VISIBLE_APP_LIMIT
                    },
                onClick = { model.selectAll(allSelected) },
                shapes = ButtonShapes(
                    shape = RoundedCornerShape(18.dp),
                    pressedShape = RoundedCornerShape(18.dp),
                ),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 14.dp),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = colors.accent,
                    disabledContentColor = colors.muted.copy(alpha = 0.45f),
                ),
            ) {
                // The icon and the label below both switch on allSelected, so they always describe
                // the same action the click will trigger.
                Icon(
                    imageVector = if (allSelected) {
                        Icons.Outlined.RemoveDone
                    } else {
                        Icons.Outlined.DoneAll
                    },
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(
                        if (allSelected) {
                            R.string.clear_app_selection
                        } else {
                            R.string.select_all_apps
                        },
                    ),
                )
            }
        }
    }
}
