/*
 * Wraps a ConnectionViewModel as a one-argument callback that passes each String it receives to
 * setAuthToken on that model.
 */
package life.andre.message487;

import O1.o_2;

import c2.c_2;

import d2.i_2;
import d2.k_2;

final class ConnectionScreenKt$ConnectionScreen$1$1$1$1$3$1 extends i_2 implements c_2 {
    @Override // c2.c_2
    public Object invoke(Object value) {
        invoke((String) value);
        return o_2.a;
    }

    public final void invoke(String p0) {
        k_2.e(p0, "p0");
        ((ConnectionViewModel) this.receiver).setAuthToken(p0);
    }

    public ConnectionScreenKt$ConnectionScreen$1$1$1$1$3$1(Object receiver) {
        // The superclass receives arity 1, the model as receiver, and setAuthToken's name and JVM
        // signature.
        super(1, 0, ConnectionViewModel.class, receiver, "setAuthToken", "setAuthToken(Ljava/lang/String;)V");
    }
}
