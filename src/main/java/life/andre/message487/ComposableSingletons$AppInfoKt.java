/*
 * Builds one shared Function3 at class load by wrapping ComposableSingletons$AppInfoKt$1.INSTANCE
 * in Q.a_2 with a fixed int key and false. The getter returns that static field.
 */
package life.andre.message487;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AppInfoKt {
    public static final ComposableSingletons$AppInfoKt INSTANCE = new ComposableSingletons$AppInfoKt();

    public static Function3 lambda_1 = new Q.a_2(-2138898379, ComposableSingletons$AppInfoKt$1.INSTANCE, false);

    public ComposableSingletons$AppInfoKt() { }

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
