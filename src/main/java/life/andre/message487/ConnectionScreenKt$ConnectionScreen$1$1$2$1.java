/*
 * Draws the this_device panel: a section title and one text field bound to the device code. The
 * field reads its value, enabled flag and error flag from the captured state, and its edits go to
 * setDeviceCode through a setter that is cached per model.
 */
package life.andre.message487;

import F.Y0_2;
import F.v1_2;
import F.w1_2;

import I.l_2;
import I.m_2;
import I.q_2;

import O1.o_2;

import a1.s_2;

import androidx.compose.foundation.layout.FillElement;

import d2.k_2;

import r.w_2;

final class ConnectionScreenKt$ConnectionScreen$1$1$2$1 implements c2.f {
    final ConnectionState $state;
    final ConnectionViewModel $model;

    @Override // c2.f
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((w_2) scope, (m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(w_2 Panel, m_2 composer, int changed) {
        k_2.e(Panel, "$this$Panel");
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        MessageComponentsKt.SectionTitle(s_2.E(composer, R.string.this_device), null, null, composer, 0, 6);
        String deviceCode = this.$state.getDeviceCode();
        ConnectionViewModel connectionViewModel = this.$model;
        q_2 composerImpl = (q_2) composer;
        // The setter is rebuilt only when composerImpl.h reports a different model or the slot
        // holds l_2.a. Otherwise the stored object is passed again and the field keeps the same
        // callback.
        composerImpl.Q(-1575842362);
        boolean modelChanged = composerImpl.h(connectionViewModel);
        Object deviceCodeSetter = composerImpl.G();
        if (modelChanged || deviceCodeSetter == l_2.a) {
            deviceCodeSetter = new ConnectionScreenKt$ConnectionScreen$1$1$2$1$1$1(connectionViewModel);
            composerImpl.Z(deviceCodeSetter);
        }
        j2.d_2 onDeviceCodeChange = (j2.d_2) deviceCodeSetter;
        composerImpl.p(false);
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        w.d_2 shape = ((v1_2) composerImpl.k(w1_2.a)).b;
        // The field is disabled while getBusy() is true, matching the fields in the recipient
        // panel.
        boolean enabled = !this.$state.getBusy();
        boolean invalidDeviceCode = this.$state.getInvalidDeviceCode();
        // Unlike the URL field, this call passes null for the S_2 argument and true where the URL
        // call passes false. Its supporting slot is the $2 lambda under key -806920964, tied to
        // invalidDeviceCode.
        Y0_2.a(deviceCode, (c2.c_2) onDeviceCodeChange, fillElement, enabled, null, ComposableSingletons$ConnectionScreenKt.INSTANCE.getLambda_4$app_release(), null, null, null, Q.f.b(-806920964, new ConnectionScreenKt$ConnectionScreen$1$1$2$1$2(this.$state), composerImpl), invalidDeviceCode, null, null, null, true, 0, 0, shape, null, composerImpl, 1573248, 12583296, 6148016);
    }

    public ConnectionScreenKt$ConnectionScreen$1$1$2$1(ConnectionState connectionState, ConnectionViewModel connectionViewModel) {
        this.$state = connectionState;
        this.$model = connectionViewModel;
    }
}
