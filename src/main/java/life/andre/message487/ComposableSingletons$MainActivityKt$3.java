/*
 * Supplies the label of a TextButton as one Text showing the close string resource, the same label
 * $12 renders with identical arguments.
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

final class ComposableSingletons$MainActivityKt$3 implements Function3 {
    public static final ComposableSingletons$MainActivityKt$3 INSTANCE = new ComposableSingletons$MainActivityKt$3();

    public ComposableSingletons$MainActivityKt$3() {
    }

    @Override // e2.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ButtonScope buttonScope, Composer composer, int i) {
        // A null ButtonScope is rejected first, before the composer is touched.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // i = 32 gives 32 & 17 = 0, so it renders; only values whose masked result is exactly 16,
        // such as 16 or 80, reach the skip check.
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
