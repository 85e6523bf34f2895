/*
 * Supplies the label of a TextButton as one Text showing the close string resource; $3 builds the
 * same label with identical arguments.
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

final class ComposableSingletons$MainActivityKt$12 implements Function3 {
    public static final ComposableSingletons$MainActivityKt$12 INSTANCE = new ComposableSingletons$MainActivityKt$12();

    public ComposableSingletons$MainActivityKt$12() {
    }

    @Override // e2.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ButtonScope buttonScope, Composer composer, int i) {
        // Runs before the skip check, so a null scope fails even on a pass where the body would
        // otherwise be skipped.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // For example i = 48 gives 48 & 17 = 16, so the body may skip; i = 49 gives 17 and always
        // renders.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(StringResources_androidKt.stringResource(composer, R.string.close), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
