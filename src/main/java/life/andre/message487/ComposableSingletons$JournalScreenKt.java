/*
 * Holds one shared ComposableLambdaImpl wrapper per numbered JournalScreen composable body and
 * exposes each through a getter. All eight wrappers are built when the class initializes. Each
 * wrapper pairs a fixed integer key with the INSTANCE singleton of its body class, so building the
 * fields also initializes those classes. Function2 fields wrap two-argument bodies taking a
 * composer and flags, such as $7 and $8, while Function3 fields wrap three-argument bodies.
 */
package life.andre.message487;

import Q.ComposableLambdaImpl;

import e2.Function2;

import e2.Function3;

public final class ComposableSingletons$JournalScreenKt {
    public static final ComposableSingletons$JournalScreenKt INSTANCE = new ComposableSingletons$JournalScreenKt();

    /**
     * The fields are public and not final, so the getters below return whatever value was last
     * assigned, which need not be the wrapper built here.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(-532724069, ComposableSingletons$JournalScreenKt$1.INSTANCE, false);

    public static Function3 lambda_4 = new ComposableLambdaImpl(-2038764908, ComposableSingletons$JournalScreenKt$4.INSTANCE, false);

    public static Function3 lambda_5 = new ComposableLambdaImpl(-1647934032, ComposableSingletons$JournalScreenKt$5.INSTANCE, false);

    public static Function3 lambda_6 = new ComposableLambdaImpl(-1221379534, ComposableSingletons$JournalScreenKt$6.INSTANCE, false);

    public static Function3 lambda_2 = new ComposableLambdaImpl(1137512135, ComposableSingletons$JournalScreenKt$2.INSTANCE, false);

    public static Function3 lambda_3 = new ComposableLambdaImpl(-1978216880, ComposableSingletons$JournalScreenKt$3.INSTANCE, false);

    public static Function2 lambda_7 = new ComposableLambdaImpl(1494911479, ComposableSingletons$JournalScreenKt$7.INSTANCE, false);

    public static Function2 lambda_8 = new ComposableLambdaImpl(-439294920, ComposableSingletons$JournalScreenKt$8.INSTANCE, false);

    public ComposableSingletons$JournalScreenKt() {
    }

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }
}
