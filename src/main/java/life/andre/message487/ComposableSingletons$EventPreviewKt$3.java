/*
 * One INSTANCE callback on a T_2 receiver sends the R$string.send_preview text to y2_2.b, or calls
 * L() when the flags and x() allow.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

import r.T_2;

final class ComposableSingletons$EventPreviewKt$3 implements e2.f_2 {
    public static final ComposableSingletons$EventPreviewKt$3 INSTANCE = new ComposableSingletons$EventPreviewKt$3();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((T_2) buttonScope, (m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 TextButton, m_2 composer, int i) {
        f2.k_2.e(TextButton, "$this$TextButton");
        // With i=16 and x() true, L() runs. With i=17, bit 0 is set, so the test fails and the
        // text call runs whatever x() would return.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            y2_2.b(a1.b_2.x(composer, R$string.send_preview), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    public ComposableSingletons$EventPreviewKt$3() {}
}
