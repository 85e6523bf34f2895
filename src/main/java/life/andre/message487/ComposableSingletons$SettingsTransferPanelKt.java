/*
 * Holds six shared callbacks, each wrapped once in a_2 when the class initializes. The static
 * block reads each numbered INSTANCE, wraps it with its own integer key and false, and stores the
 * wrapper in a public static field. The getters just return those fields, so whatever a field
 * holds at call time is what callers receive.
 */
package life.andre.message487;

import e2.e_2;

import e2.f_2;

import Q.a_2;

public final class ComposableSingletons$SettingsTransferPanelKt {
   /**
    * Lets callers reach the getters through an instance, although the fields they return are
    * static.
    */
   public static final ComposableSingletons$SettingsTransferPanelKt INSTANCE = new ComposableSingletons$SettingsTransferPanelKt();
   /**
    * The first five fields are typed f_2, for three-argument callbacks; lambda_6 is e_2, matching
    * the two-argument $6 class it wraps.
    */
   public static f_2 lambda_1;
   public static f_2 lambda_2;
   public static f_2 lambda_3;
   public static f_2 lambda_4;
   public static f_2 lambda_5;
   public static e_2 lambda_6;

   static {
      // Reading each INSTANCE initializes that nested class first, so the singleton exists before
      // its wrapper is built; each wrapper gets a different integer key.
      ComposableSingletons$SettingsTransferPanelKt$1 lambda1 = ComposableSingletons$SettingsTransferPanelKt$1.INSTANCE;
      lambda_1 = new a_2(863605736, lambda1, false);
      ComposableSingletons$SettingsTransferPanelKt$2 lambda2 = ComposableSingletons$SettingsTransferPanelKt$2.INSTANCE;
      lambda_2 = new a_2(-375758742, lambda2, false);
      ComposableSingletons$SettingsTransferPanelKt$3 lambda3 = ComposableSingletons$SettingsTransferPanelKt$3.INSTANCE;
      lambda_3 = new a_2(1944810832, lambda3, false);
      ComposableSingletons$SettingsTransferPanelKt$4 lambda4 = ComposableSingletons$SettingsTransferPanelKt$4.INSTANCE;
      lambda_4 = new a_2(2015080298, lambda4, false);
      ComposableSingletons$SettingsTransferPanelKt$5 lambda5 = ComposableSingletons$SettingsTransferPanelKt$5.INSTANCE;
      lambda_5 = new a_2(84578472, lambda5, false);
      ComposableSingletons$SettingsTransferPanelKt$6 lambda6 = ComposableSingletons$SettingsTransferPanelKt$6.INSTANCE;
      lambda_6 = new a_2(-1113315517, lambda6, false);
   }

   /**
    * Returns the stored wrapper without building a new one, so repeated calls give the same object
    * unless the public field is reassigned.
    */
   public final f_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final f_2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final f_2 getLambda_3$app_release() {
      return lambda_3;
   }

   public final f_2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final f_2 getLambda_5$app_release() {
      return lambda_5;
   }

   public final e_2 getLambda_6$app_release() {
      return lambda_6;
   }
}
