/*
 * A singleton three-argument callback draws the R$string.clear_log text through y2_2.b, taking its
 * int flags from the caller's third argument.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$DiagnosticsScreenKt$4 implements e2.f_2 {
    public static final ComposableSingletons$DiagnosticsScreenKt$4 INSTANCE = new ComposableSingletons$DiagnosticsScreenKt$4();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        // Both branches of the typed overload end in the same Q1.n_2.a return, so the caller
        // receives that one object either way.
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    /**
     * f2.k_2.e receives the receiver and the label "$this$TextButton" before the flag test. It
     * therefore runs even on calls that end in L().
     */
    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.clear_log), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$DiagnosticsScreenKt$4() {}
}
