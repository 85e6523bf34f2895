/*
 * A singleton three-argument callback draws the R$string.delete_event text through y2_2.b. It
 * passes, as the third argument, the w field of the U_2 that composer.k returns for W_2.a.
 */
package life.andre.message487;

import F.U_2;
import F.W_2;
import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$JournalScreenKt$4 implements e2.f_2 {
    public static final ComposableSingletons$JournalScreenKt$4 INSTANCE = new ComposableSingletons$JournalScreenKt$4();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    /**
     * The receiver goes to f2.k_2.e before the flag test, so that call runs on both paths.
     */
    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        // In the text branch, the last mask is 131066 instead of the 131070 used by the other text
        // calls. It differs only in bit 2 (value 4), and this call differs from those only in its
        // third argument.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            // Text colour is taken from the theme's colour scheme
            y2_2.b(a1.b_2.x(composer, R$string.delete_event), null, ((U_2) ((I.q_2) composer).k(W_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
    }

    public ComposableSingletons$JournalScreenKt$4() {}
}
