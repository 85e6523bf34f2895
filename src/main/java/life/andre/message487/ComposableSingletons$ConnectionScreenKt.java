/*
 * Holds eight shared composable lambdas, each built once at class load by wrapping the matching
 * numbered singleton body in Q.a_2 with its own fixed int key and false. Each getter returns the
 * current value of its static field.
 */
package life.andre.message487;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ConnectionScreenKt {
    public static final ComposableSingletons$ConnectionScreenKt INSTANCE = new ComposableSingletons$ConnectionScreenKt();

    /**
     * The fields are public, static and not final, so they can be reassigned. A getter returns
     * whatever its field holds at call time. lambda_1 wraps the heading-and-description item body.
     */
    public static Function3 lambda_1 = new Q.a_2(703119989, ComposableSingletons$ConnectionScreenKt$1.INSTANCE, false);

    /**
     * lambda_2 to lambda_4 are typed Function2 because their bodies take only the composer and the
     * flags. They wrap the webhook_url, auth_token and device_code bodies.
     */
    public static Function2 lambda_2 = new Q.a_2(-366585392, ComposableSingletons$ConnectionScreenKt$2.INSTANCE, false);

    public static Function2 lambda_3 = new Q.a_2(-1131226809, ComposableSingletons$ConnectionScreenKt$3.INSTANCE, false);

    public static Function2 lambda_4 = new Q.a_2(-1050815697, ComposableSingletons$ConnectionScreenKt$4.INSTANCE, false);

    /**
     * lambda_5 and lambda_6 wrap the row-scope bodies for save and send_test. lambda_7 and
     * lambda_8 wrap the lazy-item bodies for destination_note and AppInfo.
     */
    public static Function3 lambda_5 = new Q.a_2(1116370294, ComposableSingletons$ConnectionScreenKt$5.INSTANCE, false);

    public static Function3 lambda_6 = new Q.a_2(-604672844, ComposableSingletons$ConnectionScreenKt$6.INSTANCE, false);

    public static Function3 lambda_7 = new Q.a_2(-1571371269, ComposableSingletons$ConnectionScreenKt$7.INSTANCE, false);

    public static Function3 lambda_8 = new Q.a_2(2039365722, ComposableSingletons$ConnectionScreenKt$8.INSTANCE, false);

    public ComposableSingletons$ConnectionScreenKt() { }

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function3 getLambda_8$app_release() {
        return lambda_8;
    }
}
