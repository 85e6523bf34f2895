/*
 * Supplies the content of a text-style button that shows the R$string.apply_settings string. It
 * has the same structure as the cancel content in $3, and only the string resource differs.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$SettingsTransferPanelKt$4 implements e2.f_2 {
    public static final ComposableSingletons$SettingsTransferPanelKt$4 INSTANCE = new ComposableSingletons$SettingsTransferPanelKt$4();

    public ComposableSingletons$SettingsTransferPanelKt$4() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((T_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 buttonScope, m_2 composer, int changed) {
        f2.k_2.e(buttonScope, "$this$TextButton");
        // changed = 16 or 48 can skip the body when x() returns true. Any value with bit 0 set, or
        // with bit 4 clear, always draws the apply text.
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.apply_settings), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
