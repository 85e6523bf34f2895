/*
 * Holds one shared instance that, given a row scope, a composer and change flags, gets the
 * notification_access string through s_2.E and passes it to b2_2.b, or returns early through L().
 */
package life.andre.message487;

import F.b2_2;

import I.m_2;
import I.q_2;

import O1.o_2;

import a1.s_2;

import d2.k_2;

import r.T_2;

final class ComposableSingletons$SourcesScreenKt$9 implements c2.f {
    public static final ComposableSingletons$SourcesScreenKt$9 INSTANCE = new ComposableSingletons$SourcesScreenKt$9();

    @Override  // c2.f
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke(((T_2)scope), ((m_2)composer), ((Number)changed).intValue());
        return o_2.a;
    }

    public final void invoke(T_2 rowScope, m_2 composer, int changed) {
        // The scope and its label go to k_2.e first, so this call runs even when the method
        // returns early.
        k_2.e(rowScope, "$this$TextButton");
        // Mask 0x11 tests bits 0 and 4. With changed=16, x() is checked. With 17 or 0, the code
        // goes straight to b2_2.b.
        if((changed & 0x11) == 16) {
            q_2 composerImpl = (q_2)composer;
            if(composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        b2_2.b(s_2.E(composer, R$string.notification_access), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
    }

    public ComposableSingletons$SourcesScreenKt$9() {}
}
