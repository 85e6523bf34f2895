/*
 * Adds the SMS panel to a lazy list as one item inside a Panel. It passes through the permission
 * state and the launcher that SmsPanel uses to request the receive-SMS permission.
 */
package life.andre.message487

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.SourcesScreenSmsItem(
    settings: ForwardingSettings,
    busy: Boolean,
    permissions: PermissionState,
    smsPermission: ManagedActivityResultLauncher<String, Boolean>,
    model: ConnectionViewModel,
    context: Context
) {
    item {
        Panel {
            SmsPanel(
                settings,
                busy,
                permissions,
                smsPermission,
                model,
                context,
            )
        }
    }
}
