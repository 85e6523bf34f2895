/*
 * Draws the recipient panel: a section title, then a URL field and an auth-token field, then a row
 * holding an icon named Outlined.VerifiedUser, a two-line text column and a require-ack switch.
 * Every value shown is read from the captured ConnectionState on each pass. Edits go back to the
 * model through three setter objects, which call setUrl, setAuthToken and setRequireAck. Each
 * setter is stored in the composer's slot table and rebuilt only when the model reference changes.
 * The row and the column inside it are opened as nodes and closed by two p(true) calls, the column
 * first and then the row.
 */
package life.andre.message487;

import F.V_2;
import F.X_2;
import F.Y0_2;
import F.b2_2;
import F.h1_2;
import F.j2_2;
import F.k2_2;
import F.s0_2;
import F.v1_2;
import F.w1_2;

import H0.u_2;

import I.l_2;
import I.m_2;
import I.n0_2;
import I.q_2;

import O1.o_2;

import P1.A_2;

import a1.s_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import b0.T_2;

import d2.k_2;

import h0.z_2;

import r.Q_2;
import r.t_2;
import r.v_2;
import r.w_2;

import s0.i_2;
import s0.n_2;

import app.layout.S_2;

final class ConnectionScreenKt$ConnectionScreen$1$1$1$1 implements c2.f {
    final ConnectionState $state;
    final ConnectionViewModel $model;

    @Override // c2.f
    public Object invoke(Object scope, Object composer, Object changed) {
        // This bridge casts scope and composer, unboxes changed into an int and returns o_2.a once
        // the typed overload has run.
        invoke((w_2) scope, (m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(w_2 Panel, m_2 composer, int changed) {
        k_2.e(Panel, "$this$Panel");
        // Bits 0 and 4 of changed are tested together, and the value 16 is the only case in which
        // composerImpl.x() is consulted for skipping the whole panel body.
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        MessageComponentsKt.SectionTitle(s_2.E(composer, R.string.recipient), null, null, composer, 0, 6);
        String url = this.$state.getUrl();
        ConnectionViewModel connectionViewModel = this.$model;
        q_2 composerImpl = (q_2) composer;
        // The Q/p(false) pair brackets one cached slot. A new setter is built only if
        // composerImpl.h reports a different model or the slot still holds l_2.a, so
        // recompositions with the same model hand the field the same callback object.
        composerImpl.Q(-1575910369);
        boolean modelChanged = composerImpl.h(connectionViewModel);
        Object urlSetter = composerImpl.G();
        if (modelChanged || urlSetter == l_2.a) {
            urlSetter = new ConnectionScreenKt$ConnectionScreen$1$1$1$1$1$1(connectionViewModel);
            composerImpl.Z(urlSetter);
        }
        j2.d_2 onUrlChange = (j2.d_2) urlSetter;
        composerImpl.p(false);
        U.l_2 modifier = U.l_2.a;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        // The URL field, the token field and the switch all read getBusy(), so all three become
        // disabled together while the state is busy.
        boolean enabled = !this.$state.getBusy();
        boolean invalidUrl = this.$state.getInvalidUrl();
        // The URL and token fields get S_2 values that differ only in their first argument, 5 for
        // URL and 7 for token.
        S_2 urlKeyboard = new S_2(5, 123);
        w.d_2 shape = ((v1_2) composerImpl.k(w1_2.a)).b;
        // The URL field's supporting-text slot holds the $2 lambda under key -122690659. Its error
        // flag is invalidUrl, so one state flag drives both the error look and the swap from hint
        // text to error text.
        Y0_2.a(url, (c2.c_2) onUrlChange, fillElement, enabled, null, ComposableSingletons$ConnectionScreenKt.INSTANCE.getLambda_2$app_release(), null, null, null, Q.f.b(-122690659, new ConnectionScreenKt$ConnectionScreen$1$1$1$1$2(this.$state), composerImpl), invalidUrl, null, urlKeyboard, null, false, 0, 0, shape, null, composerImpl, 1573248, 196992, 6246320);
        String authToken = this.$state.getAuthToken();
        ConnectionViewModel tokenModel = this.$model;
        // This is the same caching pattern as for the URL setter, under its own group key, so the
        // two setters occupy separate slots.
        composerImpl.Q(-1575893499);
        boolean tokenModelChanged = composerImpl.h(tokenModel);
        Object tokenSetter = composerImpl.G();
        if (tokenModelChanged || tokenSetter == l_2.a) {
            tokenSetter = new ConnectionScreenKt$ConnectionScreen$1$1$1$1$3$1(tokenModel);
            composerImpl.Z(tokenSetter);
        }
        j2.d_2 onTokenChange = (j2.d_2) tokenSetter;
        composerImpl.p(false);
        boolean tokenEnabled = !this.$state.getBusy();
        boolean invalidToken = this.$state.getInvalidToken();
        // Only the token field receives passwordTransformation; the URL call passes null in that
        // position.
        u_2 passwordTransformation = new u_2();
        S_2 tokenKeyboard = new S_2(7, 123);
        // Compared with the URL call, this call also passes true where the URL call passes false,
        // and null instead of the shared shape.
        Y0_2.a(authToken, (c2.c_2) onTokenChange, fillElement, tokenEnabled, null, ComposableSingletons$ConnectionScreenKt.INSTANCE.getLambda_3$app_release(), null, null, null, Q.f.b(1323377620, new ConnectionScreenKt$ConnectionScreen$1$1$1$1$4(this.$state), composerImpl), invalidToken, passwordTransformation, tokenKeyboard, null, true, 0, 0, null, null, composerImpl, 1573248, 12779904, 8196016);
        h1_2.e(null, 0.0f, ((V_2) composerImpl.k(X_2.a)).B, composerImpl, 0, 3);
        U.f verticalAlignment = U.b_2.n;
        r.b_2 arrangement = r.k_2.a;
        // Row children are spaced by 12 and aligned with U.b_2.n. The row's measure policy comes
        // from Q_2.a using that spacing and alignment.
        r.h_2 rowSpacing = new r.h_2(12);
        ConnectionState connectionState = this.$state;
        r.S_2 rowPolicy = Q_2.a(rowSpacing, verticalAlignment, composerImpl, 54);
        // The group hash is read before the node starts and is written to the node only when it
        // differs from the stored value.
        int rowHash = composerImpl.P;

        n0_2 rowLocals = composerImpl.m();
        U.o_2 rowModifier = U.a_2.c(composerImpl, modifier);
        s0.j_2.c.getClass();
        n_2 nodeFactory = i_2.b;
        // composerImpl.O chooses between creating a node with nodeFactory and calling c0(). Either
        // way, the following N calls set the measure policy, locals and modifier on the current
        // node.
        composerImpl.T();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.c0();
        }
        s0.h_2 setMeasurePolicy = i_2.e;
        I.d_2.N(composerImpl, setMeasurePolicy, rowPolicy);
        s0.h_2 setLocals = i_2.d;
        I.d_2.N(composerImpl, setLocals, rowLocals);
        s0.h_2 setHash = i_2.f;
        // When inserting, the hash is always written; otherwise it is written only if the value
        // returned by G() is not equal to rowHash.
        if (composerImpl.O || !k_2.a(composerImpl.G(), Integer.valueOf(rowHash))) {
            A.q_2.l(rowHash, composerImpl, rowHash, setHash);
        }
        s0.h_2 setModifier = i_2.c;
        I.d_2.N(composerImpl, setModifier, rowModifier);
        // Outlined "verified user" icon, built on first use and cached.
        h0.e_2 verifiedUserIcon = A_2.i;
        // A_2.i is a static field used as a lazy cache. The path below is built only on a call
        // that finds it null, and every later pass draws the stored icon.
        if (verifiedUserIcon == null) {
            h0.d_2 iconBuilder = new h0.d_2("Outlined.VerifiedUser", false);
            int fillType = z_2.a;
            T_2 fill = new T_2(b0.w_2.b);
            F1.q_2 path = new F1.q_2(3);
            // Three subpaths, each ended by path.b(), are added to the builder with a solid fill
            // made from b0.w_2.b.
            path.i(12.0f, 1.0f);
            path.g(3.0f, 5.0f);
            path.n(6.0f);
            path.d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
            path.d(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
            path.g(21.0f, 5.0f);
            path.h(-9.0f, -4.0f);
            path.b();
            path.i(19.0f, 11.0f);
            path.d(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
            path.d(-4.02f, -1.24f, -7.0f, -5.41f, -7.0f, -9.93f);
            path.g(5.0f, 6.3f);
            path.h(7.0f, -3.11f);
            path.h(7.0f, 3.11f);
            path.g(19.0f, 11.0f);
            path.b();
            path.i(7.41f, 11.59f);
            path.g(6.0f, 13.0f);
            path.h(4.0f, 4.0f);
            path.h(8.0f, -8.0f);
            path.h(-1.41f, -1.42f);
            path.g(10.0f, 14.17f);
            path.b();
            h0.d_2.a(iconBuilder, path.d, fill);
            verifiedUserIcon = iconBuilder.b();
            A_2.i = verifiedUserIcon;
        }
        // The icon has no content description, and its tint is the a field of the value read at
        // X_2.a.
        s0_2.a(verifiedUserIcon, null, null, ((V_2) composerImpl.k(X_2.a)).a, composerImpl, 48, 4);
        if (!(1.0f > 0.0f)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // A weight of 1 with fill set to true makes the text column take the row width left over
        // after the icon and the switch.
        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
        // Unlike the outer row, this column gets no spacing object; its measure policy comes from
        // r.k_2.c and U.b_2.o.
        v_2 columnPolicy = t_2.a(r.k_2.c, U.b_2.o, composerImpl, 0);
        int columnHash = composerImpl.P;
        n0_2 columnLocals = composerImpl.m();
        U.o_2 columnModifier = U.a_2.c(composerImpl, layoutWeightElement);
        composerImpl.T();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.c0();
        }
        I.d_2.N(composerImpl, setMeasurePolicy, columnPolicy);
        I.d_2.N(composerImpl, setLocals, columnLocals);
        if (composerImpl.O || !k_2.a(composerImpl.G(), Integer.valueOf(columnHash))) {
            A.q_2.l(columnHash, composerImpl, columnHash, setHash);
        }
        I.d_2.N(composerImpl, setModifier, columnModifier);
        // The mode title uses the same n8n_mode string that labels the switch, styled with the i
        // field read at k2_2.a.
        b2_2.b(s_2.E(composerImpl, R.string.n8n_mode), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((j2_2) composerImpl.k(k2_2.a)).i, composerImpl, 0, 0, 65534);
        // The supporting line shows n8n_hint when require-ack is on and raw_hint when it is off,
        // so it follows the switch on the next pass after a toggle.
        MessageComponentsKt.SupportingText(s_2.E(composerImpl, connectionState.getRequireAck() ? R.string.n8n_hint : R.string.raw_hint), null, composerImpl, 0, 2);
        // This closes the weighted column, which lets the switch below become the row's last child
        // rather than part of the text column.
        composerImpl.p(true);
        boolean requireAck = this.$state.getRequireAck();
        ConnectionViewModel switchModel = this.$model;
        composerImpl.Q(383662117);
        boolean switchModelChanged = composerImpl.h(switchModel);
        Object ackSetter = composerImpl.G();
        if (switchModelChanged || ackSetter == l_2.a) {
            ackSetter = new ConnectionScreenKt$ConnectionScreen$1$1$1$1$5$2$1(switchModel);
            composerImpl.Z(ackSetter);
        }
        j2.d_2 onRequireAckChange = (j2.d_2) ackSetter;
        composerImpl.p(false);
        // The switch's checked value is requireAck from the state. Its modifier comes from
        // SourcesScreenKt.switchLabel with the n8n_mode text, and the switch is enabled only when
        // the state is not busy.
        androidx.compose.material3.a_2.a(requireAck, (c2.c_2) onRequireAckChange, SourcesScreenKt.switchLabel(modifier, s_2.E(composerImpl, R.string.n8n_mode)), !this.$state.getBusy(), null, composerImpl, 0);
        composerImpl.p(true);
    }

    public ConnectionScreenKt$ConnectionScreen$1$1$1$1(ConnectionState connectionState, ConnectionViewModel connectionViewModel) {
        this.$state = connectionState;
        this.$model = connectionViewModel;
    }
}
