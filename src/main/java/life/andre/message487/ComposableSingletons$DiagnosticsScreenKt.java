/*
 * Holds seven static callbacks. Each is built once, when the class initializes, as a Q.a_2 from an
 * int key, one singleton INSTANCE and false. Each getter returns whatever object its field holds
 * at the moment of the call.
 */
package life.andre.message487;

public final class ComposableSingletons$DiagnosticsScreenKt {
    public static final ComposableSingletons$DiagnosticsScreenKt INSTANCE = new ComposableSingletons$DiagnosticsScreenKt();

    /**
     * These fields are public, static and not final. A reassignment made anywhere is what the
     * matching getter returns from then on.
     */
    public static e2.f_2 lambda_1 = new Q.a_2(-1798286899, ComposableSingletons$DiagnosticsScreenKt$1.INSTANCE, false);

    /**
     * Fields lambda_2 to lambda_5 are typed e2.f_2 and wrap the three-argument classes $2 to $5.
     */
    public static e2.f_2 lambda_2 = new Q.a_2(-1466679396, ComposableSingletons$DiagnosticsScreenKt$2.INSTANCE, false);

    public static e2.f_2 lambda_3 = new Q.a_2(-392833497, ComposableSingletons$DiagnosticsScreenKt$3.INSTANCE, false);

    public static e2.f_2 lambda_4 = new Q.a_2(1857714117, ComposableSingletons$DiagnosticsScreenKt$4.INSTANCE, false);

    public static e2.f_2 lambda_5 = new Q.a_2(-540273721, ComposableSingletons$DiagnosticsScreenKt$5.INSTANCE, false);

    /**
     * Fields lambda_6 and lambda_7 are typed e2.e_2 and wrap the two-argument classes $6 and $7.
     * The seven int keys in this class all differ.
     */
    public static e2.e_2 lambda_6 = new Q.a_2(-1524726196, ComposableSingletons$DiagnosticsScreenKt$6.INSTANCE, false);

    public static e2.e_2 lambda_7 = new Q.a_2(-576236467, ComposableSingletons$DiagnosticsScreenKt$7.INSTANCE, false);

    public final e2.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e2.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e2.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e2.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e2.f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final e2.e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final e2.e_2 getLambda_7$app_release() {
        return lambda_7;
    }
}
