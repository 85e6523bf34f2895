/*
 * Five static callbacks are created when the class initializes, each a Q.a_2 of a distinct int
 * key, one singleton INSTANCE and false. The getters return the fields as they stand.
 */
package life.andre.message487;

public final class ComposableSingletons$EventPreviewKt {
    public static final ComposableSingletons$EventPreviewKt INSTANCE = new ComposableSingletons$EventPreviewKt();

    /**
     * Fields lambda_1, lambda_3 and lambda_4 are e2.f_2 and wrap the three-argument classes $1, $3
     * and $4. Fields lambda_2 and lambda_5 are e2.e_2 and wrap the two-argument classes $2 and $5.
     */
    public static e2.f_2 lambda_1 = new Q.a_2(793009441, ComposableSingletons$EventPreviewKt$1.INSTANCE, false);

    /**
     * The fields are mutable statics, so a getter returns any object later assigned to its field,
     * not necessarily the one built here.
     */
    public static e2.e_2 lambda_2 = new Q.a_2(-1900415960, ComposableSingletons$EventPreviewKt$2.INSTANCE, false);

    public static e2.f_2 lambda_3 = new Q.a_2(-619025208, ComposableSingletons$EventPreviewKt$3.INSTANCE, false);

    public static e2.f_2 lambda_4 = new Q.a_2(1890538826, ComposableSingletons$EventPreviewKt$4.INSTANCE, false);

    public static e2.e_2 lambda_5 = new Q.a_2(603989775, ComposableSingletons$EventPreviewKt$5.INSTANCE, false);

    public final e2.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e2.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e2.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e2.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e2.e_2 getLambda_5$app_release() {
        return lambda_5;
    }
}
