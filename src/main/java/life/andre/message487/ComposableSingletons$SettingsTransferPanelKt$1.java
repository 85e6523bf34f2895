/*
 * Supplies button content that shows the R$string.export_settings text through y2_2.b. Before the
 * early-exit test, the scope is passed to f2.k_2.e with the label "$this$Button".
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$SettingsTransferPanelKt$1 implements e2.f_2 {
    public static final ComposableSingletons$SettingsTransferPanelKt$1 INSTANCE = new ComposableSingletons$SettingsTransferPanelKt$1();

    public ComposableSingletons$SettingsTransferPanelKt$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((T_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 buttonScope, m_2 composer, int changed) {
        f2.k_2.e(buttonScope, "$this$Button");
        // The body is skipped only when changed has bit 4 set and bit 0 clear and x() is true. For
        // example, 16 can skip, but 17 and 0 always draw.
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.export_settings), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
