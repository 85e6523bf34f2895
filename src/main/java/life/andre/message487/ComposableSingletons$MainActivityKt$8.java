/*
 * Draws the icon returned by Icons.getSupportIcon, with the diagnostics string resource as its
 * content description, as a two-argument composable body.
 */
package life.andre.message487;

import F.IconKt;

import I.Composer;

import I.ComposerImpl;

import a1.StringResources_androidKt;

import e2.Function2;

import Q1.Unit;

import a.Icons;

final class ComposableSingletons$MainActivityKt$8 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$8 INSTANCE = new ComposableSingletons$MainActivityKt$8();

    public ComposableSingletons$MainActivityKt$8() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When i & 3 equals 2, as for i = 2, and the composer is skipping, neither the icon nor
        // the string is looked up for this pass.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        IconKt.Icon(Icons.getSupportIcon(), StringResources_androidKt.stringResource(composer, R.string.diagnostics), null, 0L, composer, 0, 12);
    }
}
