/*
 * Renders the SMS source as a Panel holding a switch bound to settings.sms. While that setting is
 * on without SMS permission, the panel also shows a warning and a button that opens this app's
 * system details page. The switch handler either requests RECEIVE_SMS through smsPermission or
 * passes the new value to the model. Both handlers are stored in the composer and rebuilt only
 * when a captured value compares as changed.
 */
package life.andre.message487

import F.U_2
import F.h1_2
import F.y2_2
import I.m_2
import I.q_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class SmsItem(
    private val settings: ForwardingSettings,
    private val busy: Boolean,
    private val permissions: PermissionState,
    private val smsPermission: c.j_2,
    private val model: ConnectionViewModel,
    private val context: Context,
) : (s.c_2, m_2, Int) -> Unit {
    override fun invoke(item: s.c_2, composer: m_2, changed: Int) {
        // Skips drawing when bit 0 of changed is clear, bit 4 is set and x() is true; 16
        // qualifies, 17 never does.
        if ((changed and 17) == 16 && (composer as q_2).x()) {
            (composer as q_2).L()
        } else {
            val content: (r.w_2, m_2, Int) -> Unit = { _, panelComposer, panelChanged ->
                val composerImpl = panelComposer as q_2
                if ((panelChanged and 17) == 16 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    val icon = k0.c_2.w()

                    // Reuses the cached callback unless a captured value changed
                    composerImpl.Q(1114345824)
                    val switchChanged =
                        composerImpl.f(permissions) or composerImpl.h(smsPermission) or composerImpl.h(model)
                    var onCheckedChange = composerImpl.G()
                    // The stored switch handler is replaced when permissions, smsPermission or
                    // model compare as changed, or the value read back is I.l_2.a.
                    if (switchChanged || onCheckedChange === I.l_2.a) {
                        // Turning the switch on without permission only requests RECEIVE_SMS, and
                        // model.sms is not called on that path. Turning it off, or on with
                        // permission, goes straight to the model.
                        val callback: (Boolean) -> Unit = { enabled ->
                            if (enabled && !permissions.sms)
                                smsPermission.D("android.permission.RECEIVE_SMS")
                            else model.sms(enabled)
                        }
                        onCheckedChange = callback
                        composerImpl.a0(callback)
                    }
                    composerImpl.p(false)

                    // The switch reflects the stored setting and is disabled while busy.
                    SourceSwitch(
                        icon,
                        R.string.sms_enabled,
                        R.string.sms_hint,
                        settings.sms,
                        !busy,
                        onCheckedChange as (Boolean) -> Unit,
                        composerImpl,
                        0,
                    )

                    // The warning and the settings button appear only for the mismatch where SMS
                    // is enabled but permission is missing.
                    if (settings.sms && !permissions.sms) {
                        y2_2.b(
                            a1.b_2.x(composerImpl, R.string.sms_not_granted),
                            null,
                            (composerImpl.k(F.W_2.a) as U_2).w,
                            0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null,
                            composerImpl, 0, 0, 131066,
                        )

                        composerImpl.Q(1114357162)
                        // The callback reads only context and model, so only those two are
                        // compared.
                        val settingsChanged = composerImpl.h(context) or composerImpl.h(model)
                        var onOpenSettings = composerImpl.G()
                        if (settingsChanged || onOpenSettings === I.l_2.a) {
                            val callback: () -> Unit = {
                                try {
                                    // Opens the details screen for this app's own package, built
                                    // from "package:" plus context.packageName.
                                    context.startActivity(
                                        Intent(
                                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                                            Uri.parse("package:" + context.packageName)
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    // A missing settings activity and a refused launch are both
                                    // reported the same way through the model.
                                    model.showSettingsError()
                                } catch (e: SecurityException) {
                                    model.showSettingsError()
                                }
                            }
                            onOpenSettings = callback
                            composerImpl.a0(callback)
                        }
                        composerImpl.p(false)

                        h1_2.i(
                            onOpenSettings as () -> Unit,
                            null, false, null, null, null,
                            `ComposableSingletons$SourcesScreenKt`.INSTANCE.`getLambda_5$app_release`(),
                            composerImpl, 805306368, 510,
                        )
                    }
                }
            }

            // The content lambda goes through Q.f_2.b with a fixed integer and the composer before
            // Panel gets it.
            Panel(
                null,
                Q.f_2.b(1838853027, content, composer),
                composer,
                48,
                1,
            )
        }
    }
}
