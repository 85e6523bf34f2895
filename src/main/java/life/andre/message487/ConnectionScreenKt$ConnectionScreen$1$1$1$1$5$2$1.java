/*
 * Wraps a ConnectionViewModel as a one-argument callback that passes each Boolean it receives to
 * setRequireAck on that model.
 */
package life.andre.message487;

import O1.o_2;

import c2.c_2;

import d2.i_2;

final class ConnectionScreenKt$ConnectionScreen$1$1$1$1$5$2$1 extends i_2 implements c_2 {
    @Override // c2.c_2
    public Object invoke(Object value) {
        // The boxed Boolean is unboxed here, so a null value throws NullPointerException before
        // reaching the model.
        invoke(((Boolean) value).booleanValue());
        return o_2.a;
    }

    public final void invoke(boolean requireAck) {
        ((ConnectionViewModel) this.receiver).setRequireAck(requireAck);
    }

    public ConnectionScreenKt$ConnectionScreen$1$1$1$1$5$2$1(Object receiver) {
        super(1, 0, ConnectionViewModel.class, receiver, "setRequireAck", "setRequireAck(Z)V");
    }
}
