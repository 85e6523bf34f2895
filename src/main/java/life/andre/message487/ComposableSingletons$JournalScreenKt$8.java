/*
 * Renders the delete_confirmation string resource as one Text with all optional styling left at
 * defaults; ComposableSingletons$JournalScreenKt wraps this singleton as lambda_8.
 */
package life.andre.message487;

import F.TextKt;

import I.Composer;

import I.ComposerImpl;

import a1.StringResources_androidKt;

import e2.Function2;

import Q1.Unit;

final class ComposableSingletons$JournalScreenKt$8 implements Function2 {
    public static final ComposableSingletons$JournalScreenKt$8 INSTANCE = new ComposableSingletons$JournalScreenKt$8();

    public ComposableSingletons$JournalScreenKt$8() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer is
        // skipping; for example i = 6 gives 6 & 3 = 2 and may skip, while i = 1 always renders.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(StringResources_androidKt.stringResource(composer, R.string.delete_confirmation), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
