/*
 * Exposes one INSTANCE callback whose three-argument invoke casts and unboxes its arguments, then
 * shows the R$string.clear_log text through y2_2.b or calls L().
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$DiagnosticsScreenKt$3 implements e2.f_2 {
    public static final ComposableSingletons$DiagnosticsScreenKt$3 INSTANCE = new ComposableSingletons$DiagnosticsScreenKt$3();

    /**
     * A receiver that is not a T_2, or a composer that is not an m_2, throws ClassCastException
     * here. A null num throws NullPointerException at intValue().
     */
    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        // The && stops before x() unless i & 17 is exactly 16. With i=48, i & 17 gives 16, so x()
        // decides. With i=49, the text call always runs.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.clear_log), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$DiagnosticsScreenKt$3() {}
}
