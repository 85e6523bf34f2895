/*
 * Renders the previews panel: a title, a hint text and a button that asks the model to list
 * notification previews. The button's handler is the model::listNotificationPreviews reference,
 * stored in the composer and replaced only when the model compares as changed. Whether the button
 * can be pressed depends on four runtime conditions.
 */
package life.andre.message487

import F.h1_2
import I.m_2
import I.q_2

internal class PreviewsItem(
    private val model: ConnectionViewModel,
    private val busy: Boolean,
    private val permissions: PermissionState,
    private val connected: Boolean,
    private val settings: ForwardingSettings,
) : (s.c_2, m_2, Int) -> Unit {
    override fun invoke(item: s.c_2, composer: m_2, changed: Int) {
        // Same skip test as the other items: bit 0 of changed clear, bit 4 set, and x() true.
        if ((changed and 17) == 16 && (composer as q_2).x()) {
            (composer as q_2).L()
        } else {
            val content: (r.w_2, m_2, Int) -> Unit = { _, panelComposer, panelChanged ->
                if ((panelChanged and 17) == 16 && (panelComposer as q_2).x()) {
                    (panelComposer as q_2).L()
                } else {
                    SectionTitle(
                        a1.b_2.x(panelComposer, R.string.preview_notifications),
                        null,
                        null,
                        panelComposer,
                        0,
                        6,
                    )

                    SupportingText(
                        a1.b_2.x(panelComposer, R.string.preview_capture_hint),
                        null,
                        panelComposer,
                        0,
                        2,
                    )

                    val composerImpl = panelComposer as q_2
                    // Reuses the cached callback unless the model changed
                    composerImpl.Q(1114332627)
                    val modelChanged = composerImpl.h(model)
                    var onPreview = composerImpl.G()
                    // The method reference is created again only when the model differs or the
                    // value read back is I.l_2.a.
                    if (modelChanged || onPreview === I.l_2.a) {
                        onPreview = model::listNotificationPreviews
                        composerImpl.a0(onPreview)
                    }
                    composerImpl.p(false)

                    // All four conditions must hold. For example, a connected, idle session with
                    // access granted still has the button disabled while settings.packages is
                    // empty.
                    h1_2.g(
                        onPreview as () -> Unit,
                        null,
                        (!busy && permissions.notifications && connected && settings.packages.isNotEmpty()),
                        null, null, null, null,
                        `ComposableSingletons$SourcesScreenKt`.INSTANCE.`getLambda_4$app_release`(),
                        composerImpl, 805306368, 506,
                    )
                }
            }

            // Panel receives the content lambda after it is passed through Q.f_2.b with a fixed
            // integer and the composer.
            Panel(
                null,
                Q.f_2.b(-2028844540, content, composer),
                composer,
                48,
                1,
            )
        }
    }
}
