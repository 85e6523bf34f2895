/*
 * A singleton two-argument composable body with no receiver. The boxed invoke unboxes the composer
 * and the int flags. The typed invoke passes the auth_token string resource through s_2.E into
 * b2_2.b, with null, zero and false for the other parameters.
 */
package life.andre.message487;

import F.b2_2;

import a1.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ConnectionScreenKt$3 implements Function2 {
    public static final ComposableSingletons$ConnectionScreenKt$3 INSTANCE = new ComposableSingletons$ConnectionScreenKt$3();

    public ComposableSingletons$ConnectionScreenKt$3() { }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Without a receiver the mask is 3, and the body is skipped only when the masked bits
        // equal 2 and the composer is skipping.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        b2_2.b(s_2.E(composer, R.string.auth_token), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
