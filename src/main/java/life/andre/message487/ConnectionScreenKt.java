/*
 * ConnectionScreen lays the connection settings out as a lazy column with padding 20 on each side
 * and spacing 24. The list holds a leading singleton item, the recipient, device and action items,
 * and two trailing singleton items. Its content builder is cached in a slot and rebuilt when state
 * or model changes. When the call returns, a restart callback carrying the same arguments is
 * registered on the scope, so the screen can be redrawn without its caller. listContent and
 * restartScreen expose the two private lambdas.
 */
package life.andre.message487;

import I.l_2;
import I.m_2;
import I.q_2;
import I.t0_2;

import O1.o_2;

import c2.c_2;

import d2.k_2;

import r.M_2;

import s.p_2;

public abstract class ConnectionScreenKt {
    public static final void ConnectionScreen(final ConnectionState state, final ConnectionViewModel model, m_2 composer, final int changed) {
        // Both arguments must be non-null; k_2.e is called on each before any composer call.
        k_2.e(state, "state");
        k_2.e(model, "model");
        q_2 composerImpl = (q_2) composer;
        composerImpl.R(-937643639);
        // Bits 1 and 2 hold the state result. If the caller passed none, f(state) decides between
        // 4 and 2. For example, changed 0 with f false and h false gives 2 OR 16, which is 18.
        int dirty = (changed & 6) == 0 ? (composerImpl.f(state) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(model) ? 32 : 16;
        }
        // Masked by 19, the example value 18 stays 18, so the whole body is skipped when x() is
        // true. With f true, dirty is 20, 20 AND 19 is 16, and the list is drawn.
        if ((dirty & 19) == 18 && composerImpl.x()) {
            composerImpl.L();
        } else {
            float padding = 20;
            M_2 contentPadding = new M_2(padding, padding, padding, padding);
            r.b_2 arrangement = r.k_2.a;
            r.h_2 spacing = new r.h_2(24);
            composerImpl.Q(700955177);
            // invalid becomes true when the state bits equal 4 or when h reports a new model.
            // Either case replaces the cached builder so the list does not hold stale state.
            boolean invalid = ((dirty & 14) == 4) | composerImpl.h(model);
            Object cached = composerImpl.G();
            if (invalid || cached == l_2.a) {
                cached = new F1.f(11, state, model);
                composerImpl.Z(cached);
            }
            c_2 content = (c_2) cached;
            composerImpl.p(false);
            // The cached builder is the content argument here; the padding and spacing built above
            // are the only other values that are not null or false.
            a2.a_2.d(null, null, contentPadding, spacing, null, null, false, content, composerImpl, 24960);
        }
        // When r() returns a scope, its d field gets a w2.b_2 holding changed, state and model.
        // With no scope, nothing is registered.
        t0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new w2.b_2(changed, 0, state, model);
        }
    }

    /**
     * Items are added in a fixed order: singleton 1, the recipient, device and action panels under
     * their own keys, then singletons 7 and 8.
     */
    private static final o_2 ConnectionScreen$lambda$1$lambda$0(ConnectionState state, ConnectionViewModel model, p_2 LazyColumn) {
        k_2.e(LazyColumn, "$this$LazyColumn");
        ComposableSingletons$ConnectionScreenKt singletons = ComposableSingletons$ConnectionScreenKt.INSTANCE;
        p_2.a(LazyColumn, singletons.getLambda_1$app_release());
        ConnectionScreenKt$ConnectionScreen$1$1$1 recipientItem = new ConnectionScreenKt$ConnectionScreen$1$1$1(state, model);
        p_2.a(LazyColumn, new Q.a_2(481319646, recipientItem, true));
        ConnectionScreenKt$ConnectionScreen$1$1$2 deviceItem = new ConnectionScreenKt$ConnectionScreen$1$1$2(state, model);
        p_2.a(LazyColumn, new Q.a_2(-202910659, deviceItem, true));
        ConnectionScreenKt$ConnectionScreen$1$1$3 actionsItem = new ConnectionScreenKt$ConnectionScreen$1$1$3(state, model);
        p_2.a(LazyColumn, new Q.a_2(-887140964, actionsItem, true));
        p_2.a(LazyColumn, singletons.getLambda_7$app_release());
        p_2.a(LazyColumn, singletons.getLambda_8$app_release());
        return o_2.a;
    }

    private static final o_2 ConnectionScreen$lambda$2(ConnectionState state, ConnectionViewModel model, int changed, m_2 composer, int force) {
        // changed OR 1 is passed through I.d_2.Q before calling ConnectionScreen again with the
        // same state and model; force is not used here.
        ConnectionScreen(state, model, composer, I.d_2.Q(changed | 1));
        return o_2.a;
    }

    /**
     * Exposes the private list-content lambda so that another object can call it with a list
     * scope.
     */
    public static o_2 listContent(ConnectionState state, ConnectionViewModel model, p_2 scope) {
        return ConnectionScreen$lambda$1$lambda$0(state, model, scope);
    }

    /**
     * Exposes the private restart lambda; its arguments are passed through unchanged.
     */
    public static o_2 restartScreen(ConnectionState state, ConnectionViewModel model, int changed, m_2 composer, int force) {
        return ConnectionScreen$lambda$2(state, model, changed, composer, force);
    }
}
