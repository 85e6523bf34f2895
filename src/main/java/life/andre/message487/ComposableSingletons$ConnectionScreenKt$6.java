/*
 * A singleton three-argument composable body whose receiver is a RowScope named OutlinedButton.
 * The boxed invoke unboxes the scope, the composer and the int flags. The typed invoke checks the
 * receiver and then either skips its group or passes the send_test string resource through s_2.E
 * into b2_2.b.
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

final class ComposableSingletons$ConnectionScreenKt$6 implements Function3 {
    public static final ComposableSingletons$ConnectionScreenKt$6 INSTANCE = new ComposableSingletons$ConnectionScreenKt$6();

    public ComposableSingletons$ConnectionScreenKt$6() { }

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        // Throws at once if the receiver scope is null.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // The body is skipped only when the flags masked by 17 equal 16 and the composer is
        // skipping.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        b2_2.b(s_2.E(composer, R.string.send_test), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
