/*
 * A two-argument singleton callback shows the text that a1.b_2.x returns for
 * R$string.preview_notifications, unless its flags and x() lead to L().
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

final class ComposableSingletons$EventPreviewKt$2 implements e2.e_2 {
    public static final ComposableSingletons$EventPreviewKt$2 INSTANCE = new ComposableSingletons$EventPreviewKt$2();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // The low two bits of i decide whether x() is consulted at all. Only 2 does so, while 0, 1
        // and 3 go straight to y2_2.b.
        if ((i & 3) != 2 || !((I.q_2) composer).x()) {
            y2_2.b(a1.b_2.x(composer, R$string.preview_notifications), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            ((I.q_2) composer).L();
        }
    }

    public ComposableSingletons$EventPreviewKt$2() {}
}
