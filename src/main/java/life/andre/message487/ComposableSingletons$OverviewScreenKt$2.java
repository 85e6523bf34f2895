/*
 * Supplies button content: a single text showing R$string.setup_connection, drawn through y2_2.b.
 * Every other slot gets 0, 0L, null or false, and the final 131070 is passed as is.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$OverviewScreenKt$2 implements e2.f_2 {
    public static final ComposableSingletons$OverviewScreenKt$2 INSTANCE = new ComposableSingletons$OverviewScreenKt$2();

    public ComposableSingletons$OverviewScreenKt$2() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((T_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 buttonScope, m_2 composer, int changed) {
        f2.k_2.e(buttonScope, "$this$Button");
        // The mask 17 covers bits 0 and 4, and the test wants exactly 16. So changed = 16 exits
        // early only when x() is true, while changed = 17 always draws the text.
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.setup_connection), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
