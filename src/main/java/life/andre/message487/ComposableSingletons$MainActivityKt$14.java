/*
 * Renders the crash_title string resource as a single Text with every optional argument left at
 * its default.
 */
package life.andre.message487;

import F.TextKt;

import I.Composer;

import I.ComposerImpl;

import a1.StringResources_androidKt;

import e2.Function2;

import Q1.Unit;

final class ComposableSingletons$MainActivityKt$14 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$14 INSTANCE = new ComposableSingletons$MainActivityKt$14();

    public ComposableSingletons$MainActivityKt$14() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Renders again unless the low two bits of i equal 2 and the composer is skipping; i = 2
        // or 6 can skip, while i = 0, 1 or 3 cannot.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(StringResources_androidKt.stringResource(composer, R.string.crash_title), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
