/*
 * Supplies the content of an outlined button that shows the R$string.import_settings text. The
 * scope is passed to f2.k_2.e with the label "$this$OutlinedButton", which differs from the other
 * settings buttons.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$SettingsTransferPanelKt$2 implements e2.f_2 {
    public static final ComposableSingletons$SettingsTransferPanelKt$2 INSTANCE = new ComposableSingletons$SettingsTransferPanelKt$2();

    public ComposableSingletons$SettingsTransferPanelKt$2() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((T_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 buttonScope, m_2 composer, int changed) {
        f2.k_2.e(buttonScope, "$this$OutlinedButton");
        // The same 17 and 16 check decides whether the body runs. When it does run, every slot of
        // y2_2.b except the text and the composer gets 0, 0L, null or false.
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.import_settings), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
