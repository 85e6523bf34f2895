/*
 * Supplies the content of a Button: a single Text showing the retry string resource, as a
 * three-argument body receiving the ButtonScope receiver, the composer and flags.
 */
package life.andre.message487;

import F.TextKt;

import I.Composer;

import I.ComposerImpl;

import a1.StringResources_androidKt;

import e2.Function3;

import Q1.Unit;

import r.ButtonScope;

import f2.Intrinsics;

final class ComposableSingletons$MainActivityKt$10 implements Function3 {
    public static final ComposableSingletons$MainActivityKt$10 INSTANCE = new ComposableSingletons$MainActivityKt$10();

    public ComposableSingletons$MainActivityKt$10() {
    }

    @Override // e2.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ButtonScope buttonScope, Composer composer, int i) {
        // Rejects a null buttonScope before any composer work is done.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // With three arguments the mask is 17: i = 16 gives 16 & 17 = 16 and may skip, while i =
        // 17 or 0 always renders.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(StringResources_androidKt.stringResource(composer, R.string.retry), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
