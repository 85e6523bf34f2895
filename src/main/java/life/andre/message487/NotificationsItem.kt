/*
 * Renders the notifications source as a Panel: a switch bound to settings.notifications, then,
 * only while that switch is on, an optional access warning, a button to open notification settings
 * and an optional rebind button. Each click handler is built once and read back from the composer
 * on later passes, and is rebuilt only when a value it captures compares as changed. Both the
 * outer item and the inner panel content skip all drawing when their change flags and the composer
 * allow it.
 */
package life.andre.message487

import E1.B_2
import F.G2
import F.H2
import F.U_2
import F.h1_2
import F.y2_2
import I.m_2
import I.q_2
import android.content.Context
import r.M_2

internal class NotificationsItem(
    private val settings: ForwardingSettings,
    private val busy: Boolean,
    private val model: ConnectionViewModel,
    private val permissions: PermissionState,
    private val context: Context,
    private val connected: Boolean,
) : (s.c_2, m_2, Int) -> Unit {
    override fun invoke(item: s.c_2, composer: m_2, changed: Int) {
        // Takes the skip path only when bit 0 of changed is clear and bit 4 is set and x() is
        // true. For example, 16 gives 16 and qualifies, while 17 gives 17 and always draws.
        if ((changed and 17) == 16 && (composer as q_2).x()) {
            (composer as q_2).L()
        } else {
            val content: (r.w_2, m_2, Int) -> Unit = { _, panelComposer, panelChanged ->
                val composerImpl = panelComposer as q_2
                if ((panelChanged and 17) == 16 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    val icon = B_2.E()

                    // Reuses the cached callback unless a captured value changed
                    composerImpl.Q(1114297160)
                    val switchChanged =
                        composerImpl.h(model) or composerImpl.f(permissions) or composerImpl.h(context)
                    var onCheckedChange = composerImpl.G()
                    // A new callback is stored when any captured value differs or the value read
                    // back is I.l_2.a; otherwise the previously stored lambda is reused as is.
                    if (switchChanged || onCheckedChange === I.l_2.a) {
                        // Enabling always updates the model first and then opens notification
                        // settings if access is still missing. Disabling only updates the model.
                        val callback: (Boolean) -> Unit = { enabled ->
                            model.notifications(enabled)

                            if (enabled && !permissions.notifications)
                                openNotificationSettings(context, model)
                        }
                        onCheckedChange = callback
                        composerImpl.a0(callback)
                    }
                    composerImpl.p(false)

                    // The switch shows the stored setting and is disabled while busy, so toggles
                    // cannot be sent during an ongoing operation.
                    SourceSwitch(
                        icon,
                        R.string.notifications_enabled,
                        R.string.notifications_hint,
                        settings.notifications,
                        !busy,
                        onCheckedChange as (Boolean) -> Unit,
                        composerImpl,
                        0,
                    )

                    // The warning, settings button and rebind button are all hidden when
                    // forwarding notifications is off, even if access is missing.
                    if (settings.notifications) {
                        composerImpl.Q(1114304102)
                        if (!permissions.notifications) y2_2.b(
                            a1.b_2.x(composerImpl, R.string.access_needed),
                            null,
                            (composerImpl.k(F.W_2.a) as U_2).w,
                            0L, null, null, 0L, 0L, 0, false, 0, 0,
                            (composerImpl.k(H2.a) as G2).m,
                            composerImpl, 0, 0, 65530,
                        )
                        composerImpl.p(false)

                        composerImpl.Q(1114311986)
                        // Only context and model are compared here because this callback does not
                        // read the permission state.
                        val settingsChanged = composerImpl.h(context) or composerImpl.h(model)
                        var onOpenSettings = composerImpl.G()
                        if (settingsChanged || onOpenSettings === I.l_2.a) {
                            val callback: () -> Unit = {
                                openNotificationSettings(context, model)
                            }
                            onOpenSettings = callback
                            composerImpl.a0(callback)
                        }
                        composerImpl.p(false)

                        h1_2.i(
                            onOpenSettings as () -> Unit,
                            null, false, null, null,
                            M_2(0f, 0f, 0f, 0f),
                            `ComposableSingletons$SourcesScreenKt`.INSTANCE.`getLambda_2$app_release`(),
                            composerImpl, 817889280, 382,
                        )

                        // Rebind is offered only once access is granted but the connection is
                        // down; with access missing, the settings path above is the way forward.
                        if (permissions.notifications && !connected) {
                            composerImpl.Q(1114320257)
                            val rebindChanged = composerImpl.h(model)
                            var onRebind = composerImpl.G()
                            if (rebindChanged || onRebind === I.l_2.a) {
                                onRebind = model::rebind
                                composerImpl.a0(onRebind)
                            }
                            composerImpl.p(false)

                            h1_2.g(
                                onRebind as () -> Unit,
                                null, false, null, null, null, null,
                                `ComposableSingletons$SourcesScreenKt`.INSTANCE.`getLambda_3$app_release`(),
                                composerImpl, 805306368, 510,
                            )
                        }
                    }
                }
            }

            // The content lambda is passed through Q.f_2.b with a fixed integer and the outer
            // composer before Panel receives it.
            Panel(
                null,
                Q.f_2.b(-1601574811, content, composer),
                composer,
                48,
                1,
            )
        }
    }
}
