/*
 * Supplies the label of a TextButton as one Text showing the review_report string resource with
 * default styling.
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

final class ComposableSingletons$MainActivityKt$11 implements Function3 {
    public static final ComposableSingletons$MainActivityKt$11 INSTANCE = new ComposableSingletons$MainActivityKt$11();

    public ComposableSingletons$MainActivityKt$11() {
    }

    @Override // e2.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the first argument to ButtonScope and unboxes the third through Number.intValue,
        // so a wrongly typed argument fails with ClassCastException here, before any rendering.
        invoke((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ButtonScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The skip path needs bit 4 set and bit 0 clear: i = 20 gives 20 & 17 = 16 and can skip
        // when the composer is skipping.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(StringResources_androidKt.stringResource(composer, R.string.review_report), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
