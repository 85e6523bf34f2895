/*
 * A shared two-argument callback passes the R$string.preview_event text to y2_2.b, or calls L()
 * when bits 0 and 1 of i equal 2 and x() is true.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

final class ComposableSingletons$EventPreviewKt$5 implements e2.e_2 {
    public static final ComposableSingletons$EventPreviewKt$5 INSTANCE = new ComposableSingletons$EventPreviewKt$5();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // Because of ||, x() is evaluated only when i & 3 equals 2, so a composer call is skipped
        // for most flag values.
        if ((i & 3) != 2 || !((I.q_2) composer).x()) {
            y2_2.b(a1.b_2.x(composer, R$string.preview_event), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            ((I.q_2) composer).L();
        }
    }

    public ComposableSingletons$EventPreviewKt$5() {}
}
