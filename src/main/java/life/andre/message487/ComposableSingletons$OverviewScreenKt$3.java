/*
 * Supplies button content that shows the R$string.choose_sources text through y2_2.b. The scope is
 * passed with the label "$this$Button" to f2.k_2.e before the early-exit test, so that call runs
 * on every invocation.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$OverviewScreenKt$3 implements e2.f_2 {
    public static final ComposableSingletons$OverviewScreenKt$3 INSTANCE = new ComposableSingletons$OverviewScreenKt$3();

    public ComposableSingletons$OverviewScreenKt$3() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((T_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 buttonScope, m_2 composer, int changed) {
        f2.k_2.e(buttonScope, "$this$Button");
        // With changed = 48, the masked value is 48 & 17 = 16, so the body can be skipped. With
        // changed = 49, the masked value is 17, which never skips.
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.choose_sources), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
