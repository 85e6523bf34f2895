/*
 * Supplies a three-argument item callback whose scope is s.c_2. When it does not take the early
 * exit, it calls AppInfoKt.AppInfo(composer, 0) and draws nothing else. The receiver is first
 * passed to f2.k_2.e with the label "$this$item".
 */
package life.andre.message487;

import I.m_2;

final class ComposableSingletons$OverviewScreenKt$6 implements e2.f_2 {
    public static final ComposableSingletons$OverviewScreenKt$6 INSTANCE = new ComposableSingletons$OverviewScreenKt$6();

    public ComposableSingletons$OverviewScreenKt$6() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((s.c_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(s.c_2 lazyItemScope, m_2 composer, int changed) {
        f2.k_2.e(lazyItemScope, "$this$item");
        // The test is the same 17 and 16 check used by the button contents, so changed = 16 with
        // x() true skips the AppInfo call.
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            AppInfoKt.AppInfo(composer, 0);
        }
    }
}
