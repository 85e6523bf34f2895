/*
 * Holds fourteen shared callback wrappers for the main activity and exposes each one through a
 * getter. Each static field wraps the singleton INSTANCE of one
 * ComposableSingletons$MainActivityKt$N class in a Q.a_2, together with an integer key and false.
 * All wrappers are created once, when the class initialises, and are then reused by every caller.
 * Field numbers and class numbers follow different orders: the classes are numbered in the string
 * order of the field names, so lambda_1 wraps $1, lambda_10 to lambda_14 wrap $2 to $6, and
 * lambda_2 to lambda_9 wrap $7 to $14.
 */
package life.andre.message487;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * Fields typed e2.e_2 hold wrappers of two-argument callbacks, and fields typed e2.f_2 hold
     * wrappers of three-argument ones. The same Q.a_2 class is assigned to both types.
     */
    public static e2.e_2 lambda_1 = new Q.a_2(583099060, ComposableSingletons$MainActivityKt$1.INSTANCE, false);
    public static e2.e_2 lambda_10 = new Q.a_2(352233954, ComposableSingletons$MainActivityKt$2.INSTANCE, false);
    public static e2.f_2 lambda_11 = new Q.a_2(-1669892831, ComposableSingletons$MainActivityKt$3.INSTANCE, false);
    public static e2.e_2 lambda_12 = new Q.a_2(435039451, ComposableSingletons$MainActivityKt$4.INSTANCE, false);
    public static e2.e_2 lambda_13 = new Q.a_2(908558394, ComposableSingletons$MainActivityKt$5.INSTANCE, false);
    public static e2.e_2 lambda_14 = new Q.a_2(1382077337, ComposableSingletons$MainActivityKt$6.INSTANCE, false);
    public static e2.e_2 lambda_2 = new Q.a_2(1329478939, ComposableSingletons$MainActivityKt$7.INSTANCE, false);
    public static e2.e_2 lambda_3 = new Q.a_2(-1708105902, ComposableSingletons$MainActivityKt$8.INSTANCE, false);
    /**
     * lambda_4 wraps the help-icon callback in ComposableSingletons$MainActivityKt$9, so callers
     * reach that icon through getLambda_4$app_release.
     */
    public static e2.e_2 lambda_4 = new Q.a_2(1310725376, ComposableSingletons$MainActivityKt$9.INSTANCE, false);
    public static e2.f_2 lambda_5 = new Q.a_2(554929676, ComposableSingletons$MainActivityKt$10.INSTANCE, false);
    public static e2.f_2 lambda_6 = new Q.a_2(299896170, ComposableSingletons$MainActivityKt$11.INSTANCE, false);
    public static e2.f_2 lambda_7 = new Q.a_2(-1750512728, ComposableSingletons$MainActivityKt$12.INSTANCE, false);
    public static e2.e_2 lambda_8 = new Q.a_2(-1892324444, ComposableSingletons$MainActivityKt$13.INSTANCE, false);
    /**
     * The fields are public and static but not final, so outside code can replace a wrapper. A
     * getter returns whatever its field holds at the moment it is called.
     */
    public static e2.e_2 lambda_9 = new Q.a_2(-770045245, ComposableSingletons$MainActivityKt$14.INSTANCE, false);

    public ComposableSingletons$MainActivityKt() {
    }

    /**
     * Each getter is an instance method called on INSTANCE and returns its static field directly.
     * Callers must use the full name, including the $app_release suffix.
     */
    public final e2.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e2.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e2.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e2.e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e2.f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final e2.f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final e2.f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final e2.e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final e2.e_2 getLambda_9$app_release() {
        return lambda_9;
    }

    public final e2.e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final e2.f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final e2.e_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final e2.e_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final e2.e_2 getLambda_14$app_release() {
        return lambda_14;
    }
}
