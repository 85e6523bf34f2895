/*
 * Supplies the lazy-list item for the device section by placing a Panel whose content is the
 * this_device panel lambda, built from the captured state and model.
 */
package life.andre.message487;

import I.m_2;
import I.q_2;

import O1.o_2;

import d2.k_2;

final class ConnectionScreenKt$ConnectionScreen$1$1$2 implements c2.f {
    final ConnectionState $state;
    final ConnectionViewModel $model;

    @Override // c2.f
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((s.b_2) scope, (m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(s.b_2 item, m_2 composer, int changed) {
        k_2.e(item, "$this$item");
        // If the bits masked by 17 equal 16 and composerImpl.x() returns true, composerImpl.L() is
        // called and no Panel is emitted.
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        // The panel content is wrapped under key -395645547, which is distinct from the recipient
        // panel's key.
        MessageComponentsKt.Panel(null, Q.f.b(-395645547, new ConnectionScreenKt$ConnectionScreen$1$1$2$1(this.$state, this.$model), composer), composer, 48, 1);
    }

    public ConnectionScreenKt$ConnectionScreen$1$1$2(ConnectionState connectionState, ConnectionViewModel connectionViewModel) {
        this.$state = connectionState;
        this.$model = connectionViewModel;
    }
}
