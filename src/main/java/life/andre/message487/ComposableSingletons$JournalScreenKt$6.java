/*
 * A shared three-argument callback checks its T_2 receiver, then sends the R$string.cancel text to
 * y2_2.b or calls L().
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$JournalScreenKt$6 implements e2.f_2 {
    public static final ComposableSingletons$JournalScreenKt$6 INSTANCE = new ComposableSingletons$JournalScreenKt$6();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        // i & 17 equal to 16, for example with i=16, lets x() choose L(). Any value with bit 0
        // set, or with bit 4 clear, always draws the text.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.cancel), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$JournalScreenKt$6() {}
}
