/*
 * Renders the delivery_help string resource as a single Text with every optional argument left at
 * its default.
 */
package life.andre.message487;

import F.TextKt;

import I.Composer;

import I.ComposerImpl;

import a1.StringResources_androidKt;

import e2.Function2;

import Q1.Unit;

final class ComposableSingletons$MainActivityKt$5 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$5 INSTANCE = new ComposableSingletons$MainActivityKt$5();

    public ComposableSingletons$MainActivityKt$5() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        // Returns Unit.INSTANCE after the typed call, so the generic Function2 contract gets a
        // value.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Renders unless i & 3 equals 2 and the composer is skipping; for i = 14, 14 & 3 = 2, so a
        // skipping composer jumps to the group end.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(StringResources_androidKt.stringResource(composer, R.string.delivery_help), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
