/*
 * Draws the icon returned by Icons.getSupportIcon with no content description, as a two-argument
 * composable body.
 */
package life.andre.message487;

import F.IconKt;

import I.Composer;

import I.ComposerImpl;

import e2.Function2;

import Q1.Unit;

import a.Icons;

final class ComposableSingletons$MainActivityKt$13 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$13 INSTANCE = new ComposableSingletons$MainActivityKt$13();

    public ComposableSingletons$MainActivityKt$13() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Passes null as the description and 48 as the flags argument, where $8 passes the
        // diagnostics string and 0; the other arguments match.
        IconKt.Icon(Icons.getSupportIcon(), null, null, 0L, composer, 48, 12);
    }
}
