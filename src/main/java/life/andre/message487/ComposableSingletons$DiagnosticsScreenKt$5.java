/*
 * A singleton callback on a T_2 receiver passes the text from a1.b_2.x for R$string.cancel to
 * y2_2.b, or calls L() when the flags allow it.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$DiagnosticsScreenKt$5 implements e2.f_2 {
    public static final ComposableSingletons$DiagnosticsScreenKt$5 INSTANCE = new ComposableSingletons$DiagnosticsScreenKt$5();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        // Only bits 0 and 4 of i matter here. The value 16 with x() true takes the L() path. Any
        // other combination, such as 0, 1 or 17, calls y2_2.b.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            // The last argument, 131070, has bits 1 to 16 set and bit 0 clear, and the same mask
            // appears in every plain text call in these classes.
            y2_2.b(a1.b_2.x(composer, R$string.cancel), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$DiagnosticsScreenKt$5() {}
}
