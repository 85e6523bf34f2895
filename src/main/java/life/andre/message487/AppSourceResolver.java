package life.andre.message487;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppSourceResolver {
   private final PackageManager packageManager;

   public AppSourceResolver(PackageManager packageManager) {
      this.packageManager = packageManager;
   }

   /**
    * Never fails for an unknown or inaccessible package; the name then falls back to the package
    * name.
    */
   public AppSource resolve(String packageName) {
      String name;
      try {
         ApplicationInfo applicationInfo;
         // API 33 and above take the ApplicationInfoFlags overload; older versions take plain int
         // flags.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationInfo = this.packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0));
         } else {
            applicationInfo = this.packageManager.getApplicationInfo(packageName, 0);
         }

         String label = this.packageManager.getApplicationLabel(applicationInfo).toString();
         // A blank label falls back to the package name
         name = kotlin.text.StringsKt.isBlank(label) ? packageName : label;
      } catch (PackageManager.NameNotFoundException e) {
         name = packageName;
      } catch (SecurityException e) {
         name = packageName;
      }

      return new AppSource(packageName, name);
   }
}
