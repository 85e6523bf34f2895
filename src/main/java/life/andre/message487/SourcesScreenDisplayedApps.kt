/*
 * Reads the current query and selected-only values from their states and passes them, with
 * settings.packages, to displayedSources.
 */
package life.andre.message487

import androidx.compose.runtime.MutableState

internal fun displayedSourcesForScreen(
  apps: List<AppSource>,
  settings: ForwardingSettings,
  query: MutableState<String>,
  selectedOnly: MutableState<Boolean>,
): List<AppSource> {
  return displayedSources(
    apps,
    settings.packages,
    query.value,
    selectedOnly.value,
  )
}
