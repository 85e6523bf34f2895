/*
 * Holds one shared instance that gets the package_name string through s_2.E and passes it to
 * b2_2.b, unless the change flags and x() lead to an early return through L().
 */
package life.andre.message487;

import F.b2_2;

import I.m_2;
import I.q_2;

import O1.o_2;

import a1.s_2;

final class ComposableSingletons$SourcesScreenKt$8 implements c2.e_2 {
    public static final ComposableSingletons$SourcesScreenKt$8 INSTANCE = new ComposableSingletons$SourcesScreenKt$8();

    @Override  // c2.e_2
    public Object invoke(Object composer, Object changed) {
        // The untyped bridge casts its two arguments, delegates to the typed overload, and always
        // returns o_2.a.
        this.invoke(((m_2)composer), ((Number)changed).intValue());
        return o_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // The early return can apply only when changed&3 equals 2. For example, changed=2
        // qualifies and changed=1 does not.
        if((changed & 3) == 2) {
            q_2 composerImpl = (q_2)composer;
            if(composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        b2_2.b(s_2.E(composer, R$string.package_name), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
    }

    public ComposableSingletons$SourcesScreenKt$8() {}
}
