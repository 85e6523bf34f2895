/*
 * A two-argument callback, shared through INSTANCE, shows the R$string.clear_log text unless the
 * int's low bits and composer.x() send it to L().
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

final class ComposableSingletons$DiagnosticsScreenKt$6 implements e2.e_2 {
    public static final ComposableSingletons$DiagnosticsScreenKt$6 INSTANCE = new ComposableSingletons$DiagnosticsScreenKt$6();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // The mask 3 keeps bits 0 and 1. Only the value 2 together with x() true leads to L(), and
        // the || means x() is called only when i & 3 equals 2.
        if ((i & 3) != 2 || !((I.q_2) composer).x()) {
            y2_2.b(a1.b_2.x(composer, R$string.clear_log), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            ((I.q_2) composer).L();
        }
    }

    public ComposableSingletons$DiagnosticsScreenKt$6() {}
}
