/*
 * Renders the delete_event string resource as a single Text with every optional styling argument
 * left at its default, as a two-argument composable body that ComposableSingletons$JournalScreenKt
 * wraps as lambda_7.
 */
package life.andre.message487;

import F.TextKt;

import I.Composer;

import I.ComposerImpl;

import a1.StringResources_androidKt;

import e2.Function2;

import Q1.Unit;

final class ComposableSingletons$JournalScreenKt$7 implements Function2 {
    public static final ComposableSingletons$JournalScreenKt$7 INSTANCE = new ComposableSingletons$JournalScreenKt$7();

    public ComposableSingletons$JournalScreenKt$7() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the untyped arguments and returns Unit.INSTANCE, so a caller holding only a
        // Function2 can run the typed body below.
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
        TextKt.Text(StringResources_androidKt.stringResource(composer, R.string.delete_event), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
