/*
 * Adds the notifications panel to a lazy list as one item inside a Panel, passing every argument
 * through unchanged, including the connected flag that decides whether a rebind button appears.
 */
package life.andre.message487

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.SourcesScreenNotificationsItem(
    settings: ForwardingSettings,
    busy: Boolean,
    model: ConnectionViewModel,
    permissions: PermissionState,
    context: Context,
    connected: Boolean
) {
    item {
        Panel {
            SourcesScreenNotificationsPanel(
                settings,
                busy,
                model,
                permissions,
                context,
                connected,
            )
        }
    }
}
