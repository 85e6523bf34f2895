/*
 * One INSTANCE callback passes the R$string.delete_event text to y2_2.b, together with a value
 * read from the composer through k(W_2.a) and cast to U_2.
 */
package life.andre.message487;

import F.U_2;
import F.W_2;
import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$JournalScreenKt$5 implements e2.f_2 {
    public static final ComposableSingletons$JournalScreenKt$5 INSTANCE = new ComposableSingletons$JournalScreenKt$5();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        // L() runs only for bit 4 set, bit 0 clear and x() true. Otherwise the text call runs,
        // with mask 131066, which is 131070 with bit 2 cleared.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            // Text colour is taken from the theme's colour scheme
            y2_2.b(a1.b_2.x(composer, R$string.delete_event), null, ((U_2) ((I.q_2) composer).k(W_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
    }

    public ComposableSingletons$JournalScreenKt$5() {}
}
