/*
 * Holds one shared instance that, when invoked with a composer and change flags, gets the
 * add_package string through s_2.E and passes it to b2_2.b, or returns early through L().
 */
package life.andre.message487;

import F.b2_2;

import I.m_2;
import I.q_2;

import O1.o_2;

import a1.s_2;

final class ComposableSingletons$SourcesScreenKt$7 implements c2.e_2 {
    public static final ComposableSingletons$SourcesScreenKt$7 INSTANCE = new ComposableSingletons$SourcesScreenKt$7();

    @Override  // c2.e_2
    public Object invoke(Object composer, Object changed) {
        this.invoke(((m_2)composer), ((Number)changed).intValue());
        return o_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // The low two bits must equal 2 before x() is asked. For changed=6, 6&3 is 2, so x() is
        // checked. For changed=3, the result is 3, so b2_2.b always runs.
        if((changed & 3) == 2) {
            q_2 composerImpl = (q_2)composer;
            if(composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        b2_2.b(s_2.E(composer, R$string.add_package), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
    }

    public ComposableSingletons$SourcesScreenKt$7() {}
}
