/*
 * Supplies the lazy-list item that holds the two action buttons in a column spaced by 8. One
 * button is drawn by h1_2.b and the other by h1_2.g. Each button's click handler is a
 * ViewModelAction holding the model, cached in the composer slot and rebuilt only when the model
 * changes. The two static helpers call save(false) and save(true) on a model. The column node is
 * opened before the buttons and closed by the final p(true).
 */
package life.andre.message487;

import F.h1_2;

import I.W_2;
import I.m_2;
import I.n0_2;
import I.q_2;

import O1.o_2;

import androidx.compose.foundation.layout.FillElement;

import d2.k_2;

import r.t_2;
import r.v_2;

import s0.i_2;
import s0.n_2;

final class ConnectionScreenKt$ConnectionScreen$1$1$3 implements c2.f {
    final ConnectionState $state;
    final ConnectionViewModel $model;

    @Override // c2.f
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((s.b_2) scope, (m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(s.b_2 item, m_2 composer, int changed) {
        k_2.e(item, "$this$item");
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        r.b_2 arrangement = r.k_2.a;
        U.f horizontalAlignment = U.b_2.o;
        r.h_2 spacing = new r.h_2(8);
        ConnectionState connectionState = this.$state;
        ConnectionViewModel connectionViewModel = this.$model;
        U.l_2 modifier = U.l_2.a;
        // The column's measure policy comes from t_2.a using the spacing of 8 and alignment
        // U.b_2.o.
        v_2 columnPolicy = t_2.a(spacing, horizontalAlignment, composer, 6);
        q_2 composerImpl = (q_2) composer;
        int columnHash = composerImpl.P;

        n0_2 columnLocals = composerImpl.m();
        U.o_2 columnModifier = U.a_2.c(composer, modifier);
        s0.j_2.c.getClass();
        n_2 nodeFactory = i_2.b;
        H0.o_2 applier = composerImpl.a;
        composerImpl.T();
        // composerImpl.O chooses between creating the node with nodeFactory and calling c0(). The
        // N calls that follow set the policy, locals, hash and modifier in that order.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.c0();
        }
        I.d_2.N(composer, i_2.e, columnPolicy);
        I.d_2.N(composer, i_2.d, columnLocals);
        s0.h_2 setHash = i_2.f;
        if (composerImpl.O || !k_2.a(composerImpl.G(), Integer.valueOf(columnHash))) {
            A.q_2.l(columnHash, composerImpl, columnHash, setHash);
        }
        I.d_2.N(composer, i_2.c, columnModifier);
        // Both buttons read getBusy(), so both are disabled while a save or any other busy phase
        // is in progress.
        boolean enabled = !connectionState.getBusy();
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        // Both buttons start from the same fill element, and the calls to c_2.d differ only in the
        // second argument, 52 for the first button and 48 for the second.
        U.o_2 saveModifier = androidx.compose.foundation.layout.c_2.d(fillElement, 52, 0.0f, 2);
        composerImpl.Q(-1575824345);
        boolean modelChanged = composerImpl.h(connectionViewModel);
        Object saveAction = composerImpl.G();
        W_2 empty = I.l_2.a;
        // The handler is built as ViewModelAction with tag 0 when the slot holds I.l_2.a or
        // composerImpl.h reports a different model. Otherwise the stored handler is reused.
        if (modelChanged || saveAction == empty) {
            saveAction = new ViewModelAction(0, connectionViewModel);
            composerImpl.Z(saveAction);
        }
        c2.a_2 onSave = (c2.a_2) saveAction;
        composerImpl.p(false);
        h1_2.b(onSave, saveModifier, enabled, null, null, null, null, null, ComposableSingletons$ConnectionScreenKt.INSTANCE.getLambda_5$app_release(), composer, 805306416, 504);
        boolean secondEnabled = !connectionState.getBusy();
        U.o_2 secondModifier = androidx.compose.foundation.layout.c_2.d(fillElement, 48, 0.0f, 2);
        composerImpl.Q(-1575817274);
        boolean secondModelChanged = composerImpl.h(connectionViewModel);
        Object secondAction = composerImpl.G();
        if (secondModelChanged || secondAction == empty) {
            // The second button gets its own slot group and is built as ViewModelAction with tag 1
            // for the same model.
            secondAction = new ViewModelAction(1, connectionViewModel);
            composerImpl.Z(secondAction);
        }
        c2.a_2 onSecondSave = (c2.a_2) secondAction;
        composerImpl.p(false);
        // The label lambdas differ: the first button uses lambda 5 and the second uses lambda 6.
        h1_2.g(onSecondSave, secondModifier, secondEnabled, null, null, null, null, ComposableSingletons$ConnectionScreenKt.INSTANCE.getLambda_6$app_release(), composer, 805306416, 504);
        composerImpl.p(true);
    }

    public ConnectionScreenKt$ConnectionScreen$1$1$3(ConnectionState connectionState, ConnectionViewModel connectionViewModel) {
        this.$state = connectionState;
        this.$model = connectionViewModel;
    }

    /**
     * Calls save(false) on the given model and returns o_2.a.
     */
    public static o_2 saveUnconfirmed(ConnectionViewModel connectionViewModel) {
        return invoke$lambda$4$lambda$1$lambda$0(connectionViewModel);
    }

    /**
     * Calls save(true) on the given model and returns o_2.a.
     */
    public static o_2 saveConfirmed(ConnectionViewModel connectionViewModel) {
        return invoke$lambda$4$lambda$3$lambda$2(connectionViewModel);
    }

    private static final o_2 invoke$lambda$4$lambda$1$lambda$0(ConnectionViewModel connectionViewModel) {
        connectionViewModel.save(false);
        return o_2.a;
    }

    private static final o_2 invoke$lambda$4$lambda$3$lambda$2(ConnectionViewModel connectionViewModel) {
        connectionViewModel.save(true);
        return o_2.a;
    }
}
