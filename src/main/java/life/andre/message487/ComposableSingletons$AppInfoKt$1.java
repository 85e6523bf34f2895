/*
 * A singleton three-argument composable body whose receiver is a RowScope named TextButton. The
 * boxed invoke unboxes the scope, the composer and the int flags, then forwards them to the typed
 * invoke. The typed invoke either skips its group or passes the privacy_policy string resource
 * through s_2.E into b2_2.b.
 */
package life.andre.message487;

import F.b2_2;

import a1.s_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$AppInfoKt$1 implements Function3 {
    public static final ComposableSingletons$AppInfoKt$1 INSTANCE = new ComposableSingletons$AppInfoKt$1();

    public ComposableSingletons$AppInfoKt$1() { }

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // Throws at once if the receiver scope is null, before any composition work runs.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The body is skipped only when the flag bits masked by 17 equal 16 and the composer also
        // reports that it is skipping.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        b2_2.b(s_2.E(composer, R.string.privacy_policy), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
