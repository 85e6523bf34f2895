/*
 * Builds the supporting text under the URL field from the captured state: the invalid_url string
 * while getInvalidUrl() is true, otherwise the url_hint string.
 */
package life.andre.message487;

import F.b2_2;

import I.m_2;
import I.q_2;

import O1.o_2;

import a1.s_2;

final class ConnectionScreenKt$ConnectionScreen$1$1$1$1$2 implements c2.e_2 {
    final ConnectionState $state;

    @Override // c2.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // If the two low bits of changed equal 2 and composerImpl.x() returns true,
        // composerImpl.L() is called and no text is emitted on this pass.
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        b2_2.b(s_2.E(composer, this.$state.getInvalidUrl() ? R.string.invalid_url : R.string.url_hint), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    public ConnectionScreenKt$ConnectionScreen$1$1$1$1$2(ConnectionState connectionState) {
        this.$state = connectionState;
    }
}
