/*
 * Holds six shared callback wrappers for the overview screen. Each is a Q.a_2 built once during
 * class initialisation around a singleton INSTANCE, an integer key and false. Here field numbers
 * match class numbers, from lambda_1 wrapping $1 to lambda_6 wrapping $6. Only lambda_1 is an
 * e2.e_2, the two-argument edit-icon callback; the other five are three-argument e2.f_2 button and
 * item contents.
 */
package life.andre.message487;

public final class ComposableSingletons$OverviewScreenKt {
    public static final ComposableSingletons$OverviewScreenKt INSTANCE = new ComposableSingletons$OverviewScreenKt();
    public static e2.e_2 lambda_1 = new Q.a_2(140322332, ComposableSingletons$OverviewScreenKt$1.INSTANCE, false);
    public static e2.f_2 lambda_2 = new Q.a_2(618288172, ComposableSingletons$OverviewScreenKt$2.INSTANCE, false);
    public static e2.f_2 lambda_3 = new Q.a_2(-1552970653, ComposableSingletons$OverviewScreenKt$3.INSTANCE, false);
    public static e2.f_2 lambda_4 = new Q.a_2(1466902546, ComposableSingletons$OverviewScreenKt$4.INSTANCE, false);
    public static e2.f_2 lambda_5 = new Q.a_2(2142666848, ComposableSingletons$OverviewScreenKt$5.INSTANCE, false);
    public static e2.f_2 lambda_6 = new Q.a_2(-1551618774, ComposableSingletons$OverviewScreenKt$6.INSTANCE, false);

    public ComposableSingletons$OverviewScreenKt() {
    }

    /**
     * The getters read the public static fields each time they are called, so a reassigned field
     * is seen by the next call.
     */
    public final e2.e_2 getLambda_1$app_release() {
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

    public final e2.f_2 getLambda_6$app_release() {
        return lambda_6;
    }
}
