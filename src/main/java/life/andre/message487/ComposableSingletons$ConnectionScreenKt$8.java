/*
 * A singleton three-argument lazy-list item body. The boxed invoke unboxes the item scope, the
 * composer and the int flags. The typed invoke checks the receiver and then either skips its group
 * or calls AppInfoKt.AppInfo with the composer and 0.
 */
package life.andre.message487;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$ConnectionScreenKt$8 implements Function3 {
    public static final ComposableSingletons$ConnectionScreenKt$8 INSTANCE = new ComposableSingletons$ConnectionScreenKt$8();

    public ComposableSingletons$ConnectionScreenKt$8() { }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when the flags masked by 17 equal 16 and the composer is
        // skipping.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        AppInfoKt.AppInfo(composer, 0);
    }
}
