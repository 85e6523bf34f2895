/*
 * Renders the crash_description string resource as a single Text with default styling, as a
 * two-argument composable body.
 */
package life.andre.message487;

import F.TextKt;

import I.Composer;

import I.ComposerImpl;

import a1.StringResources_androidKt;

import e2.Function2;

import Q1.Unit;

final class ComposableSingletons$MainActivityKt$2 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$2 INSTANCE = new ComposableSingletons$MainActivityKt$2();

    public ComposableSingletons$MainActivityKt$2() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        // Bridges the untyped invoke to the typed one; a second argument that is not a Number
        // fails the cast before any rendering.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When i & 3 equals 2, as for i = 10, and the composer is skipping, control jumps to the
        // group end and no Text is emitted.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(StringResources_androidKt.stringResource(composer, R.string.crash_description), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
