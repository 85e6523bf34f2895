/*
 * A singleton three-argument callback on a T_2 receiver sends the R$string.close text to y2_2.b,
 * or calls L() when the flags permit.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$JournalScreenKt$2 implements e2.f_2 {
    public static final ComposableSingletons$JournalScreenKt$2 INSTANCE = new ComposableSingletons$JournalScreenKt$2();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        // Only bits 0 and 4 of i count. 16, or 48, with x() true takes the L() path, and any value
        // with bit 0 set always draws the text.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.close), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$JournalScreenKt$2() {}
}
