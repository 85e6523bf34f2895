/*
 * One INSTANCE callback whose receiver is checked under the label "$this$Button" sends the
 * R$string.retry text to y2_2.b, or calls L().
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$JournalScreenKt$3 implements e2.f_2 {
    public static final ComposableSingletons$JournalScreenKt$3 INSTANCE = new ComposableSingletons$JournalScreenKt$3();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 Button, m_2 composer, int i) {
        f2.k_2.e(Button, "$this$Button");
        // The && means x() runs only when i & 17 is 16. For example, i=17 skips x() entirely and
        // draws the text.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.retry), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$JournalScreenKt$3() {}
}
