/*
 * A lazy-list item body that emits a single layout node holding a heading and a description. It
 * builds a measure policy from an r.h_2 spacing of 8 and U.b_2.o, then creates or reuses the node.
 * It sets the policy, the current composition locals, the key hash and the modifier on that node.
 * It then composes the connection_heading text, styled from the consumed typography local, and a
 * SupportingText showing connection_description, and closes the node with end(true).
 */
package life.andre.message487;

import F.b2_2;
import F.j2_2;
import F.k2_2;

import I.V0_2;
import I.n0_2;

import U.l_2;

import a1.s_2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r.t_2;
import r.v_2;

import s0.i_2;
import s0.n_2;

final class ComposableSingletons$ConnectionScreenKt$1 implements Function3 {
    public static final ComposableSingletons$ConnectionScreenKt$1 INSTANCE = new ComposableSingletons$ConnectionScreenKt$1();

    public ComposableSingletons$ConnectionScreenKt$1() { }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The group is skipped only when the flags masked by 17 equal 16 and the composer is
        // skipping; otherwise the whole node is emitted again.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        r.b_2 arrangement = r.k_2.a;
        r.h_2 spacing = new r.h_2(8);
        l_2 modifier = l_2.a;
        // The policy is computed before startReusableNode because the node setter below needs it.
        v_2 measurePolicy = t_2.a(spacing, U.b_2.o, composer, 6);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int compoundKeyHash = composerImpl.compoundKeyHash;
        n0_2 localMap = composerImpl.getCurrentCompositionLocalMap();
        U.o_2 materializedModifier = U.a_2.c(composer, modifier);
        s0.j_2.c.getClass();
        n_2 nodeFactory = i_2.b;
        H0.o_2 applier = composerImpl.applier;
        // Emit the layout node, then set its measure policy, locals, key hash and modifier
        composerImpl.startReusableNode();
        // While inserting, a new node is created from nodeFactory; on recomposition the existing
        // node is reused. The setters below run on both paths.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        I.d_2.N(composer, i_2.e, measurePolicy);
        I.d_2.N(composer, i_2.d, localMap);
        s0.h_2 keyHashSetter = i_2.f;
        // The key hash is written only on insert or when the remembered value differs from the
        // current compoundKeyHash, so an unchanged hash costs no write.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
            A.q_2.l(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter);
        }
        I.d_2.N(composer, i_2.c, materializedModifier);
        String heading = s_2.E(composer, R.string.connection_heading);
        V0_2 typographyLocal = k2_2.a;
        // The style argument is the f field of the j2_2 value read through
        // consume(typographyLocal). Its last int differs from the one passed by the plain text
        // bodies.
        b2_2.b(heading, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((j2_2) ((ComposerImpl) composer).consume(typographyLocal)).f, composer, 0, 0, 65534);
        MessageComponentsKt.SupportingText(s_2.E(composer, R.string.connection_description), null, composer, 0, 2);
        // Closes the node opened by startReusableNode. The heading and the supporting text must
        // stay between these two calls to land inside it.
        composerImpl.end(true);
    }
}
