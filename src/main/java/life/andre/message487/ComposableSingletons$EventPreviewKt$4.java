/*
 * A singleton three-argument callback draws the R$string.close text through y2_2.b after passing
 * its receiver and its label to f2.k_2.e.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$EventPreviewKt$4 implements e2.f_2 {
    public static final ComposableSingletons$EventPreviewKt$4 INSTANCE = new ComposableSingletons$EventPreviewKt$4();

    /**
     * Wrong argument types fail here with ClassCastException, and a null num fails at intValue().
     * The method then returns Q1.n_2.a.
     */
    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.close), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$EventPreviewKt$4() {}
}
