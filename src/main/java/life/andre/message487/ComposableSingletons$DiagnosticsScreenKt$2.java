/*
 * A shared, stateless callback takes a receiver, a composer and a boxed int, then passes the text
 * that a1.b_2.x gives for R$string.refresh_log to y2_2.b.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$DiagnosticsScreenKt$2 implements e2.f_2 {
    public static final ComposableSingletons$DiagnosticsScreenKt$2 INSTANCE = new ComposableSingletons$DiagnosticsScreenKt$2();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 OutlinedButton, m_2 composer, int i) {
        f2.k_2.e(OutlinedButton, "$this$OutlinedButton");
        // The mask 17 keeps bits 0 and 4. L() replaces the text call only when bit 4 is set, bit 0
        // is clear and x() is true. So i=16 can reach L(), while i=17 and i=0 always reach y2_2.b.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.refresh_log), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$DiagnosticsScreenKt$2() {}
}
