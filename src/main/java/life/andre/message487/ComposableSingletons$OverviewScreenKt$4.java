/*
 * Supplies the content of a text-style button that shows the R$string.dismiss string. The scope is
 * passed to f2.k_2.e with the label "$this$TextButton" rather than "$this$Button".
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$OverviewScreenKt$4 implements e2.f_2 {
    public static final ComposableSingletons$OverviewScreenKt$4 INSTANCE = new ComposableSingletons$OverviewScreenKt$4();

    public ComposableSingletons$OverviewScreenKt$4() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((T_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 buttonScope, m_2 composer, int changed) {
        f2.k_2.e(buttonScope, "$this$TextButton");
        // The body is skipped only when bit 4 is set, bit 0 is clear and x() returns true. Any
        // other changed value redraws the dismiss text through y2_2.b.
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.dismiss), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
