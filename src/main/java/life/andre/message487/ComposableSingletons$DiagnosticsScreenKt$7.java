/*
 * A singleton two-argument callback passes the R$string.clear_log_description text to y2_2.b, or
 * calls L() when its flags allow.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

final class ComposableSingletons$DiagnosticsScreenKt$7 implements e2.e_2 {
    public static final ComposableSingletons$DiagnosticsScreenKt$7 INSTANCE = new ComposableSingletons$DiagnosticsScreenKt$7();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // For example, i=2 reaches L() only if x() returns true, while i=0, 1 or 3 always reach
        // y2_2.b without x() being called.
        if ((i & 3) != 2 || !((I.q_2) composer).x()) {
            y2_2.b(a1.b_2.x(composer, R$string.clear_log_description), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            ((I.q_2) composer).L();
        }
    }

    public ComposableSingletons$DiagnosticsScreenKt$7() {}
}
