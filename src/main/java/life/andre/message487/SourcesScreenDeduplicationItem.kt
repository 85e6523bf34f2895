/*
 * Adds the deduplication panel to a lazy list as one item, wrapped in Panel.
 */
package life.andre.message487

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.SourcesScreenDeduplicationItem(
    settings: ForwardingSettings,
    busy: Boolean,
    model: ConnectionViewModel
) {
    item {
        Panel {
            DeduplicationPanel(
                settings,
                busy,
                model
            )
        }
    }
}
