/*
 * A shared two-argument callback shows the R$string.all_events text through y2_2.b, unless bits 0
 * and 1 of its int equal 2 and composer.x() is true.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;

final class ComposableSingletons$JournalScreenKt$1 implements e2.e_2 {
    public static final ComposableSingletons$JournalScreenKt$1 INSTANCE = new ComposableSingletons$JournalScreenKt$1();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((m_2) composer, ((Number) num).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // i & 3 keeps the low two bits. For example, 6 gives 2 and may reach L(), while 7 gives 3
        // and always draws the text.
        if ((i & 3) != 2 || !((I.q_2) composer).x()) {
            y2_2.b(a1.b_2.x(composer, R$string.all_events), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            ((I.q_2) composer).L();
        }
    }

    public ComposableSingletons$JournalScreenKt$1() {}
}
