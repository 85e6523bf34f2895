/*
 * Supplies the content of a text-style button that shows the R$string.cancel string. The scope is
 * passed to f2.k_2.e with the label "$this$TextButton" on every call.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$SettingsTransferPanelKt$3 implements e2.f_2 {
    public static final ComposableSingletons$SettingsTransferPanelKt$3 INSTANCE = new ComposableSingletons$SettingsTransferPanelKt$3();

    public ComposableSingletons$SettingsTransferPanelKt$3() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((T_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 buttonScope, m_2 composer, int changed) {
        f2.k_2.e(buttonScope, "$this$TextButton");
        // The masked value 16, together with x() returning true, sends control to L() instead of
        // drawing the text. All other masked values (0, 1 and 17) draw the text.
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.cancel), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
