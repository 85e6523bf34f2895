/*
 * Delegates its whole body to MessageComponentsKt.HelpContent, passing the composer and 0 as
 * flags, unless the skip check below returns first.
 */
package life.andre.message487;

import I.Composer;

import I.ComposerImpl;

import e2.Function2;

import Q1.Unit;

final class ComposableSingletons$MainActivityKt$6 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$6 INSTANCE = new ComposableSingletons$MainActivityKt$6();

    public ComposableSingletons$MainActivityKt$6() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With i = 2 (2 & 3 = 2) and a skipping composer, HelpContent is not called at all for
        // this pass.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        MessageComponentsKt.HelpContent(composer, 0);
    }
}
