package life.andre.message487;

import java.util.Objects;

/**
 * Equality needs both packageName and name to match.
 */
public final class AppSource {
   private final String packageName;
   private final String name;

   public AppSource(String packageName, String name) {
      this.packageName = packageName;
      this.name = name;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppSource)) {
         return false;
      } else {
         AppSource source = (AppSource)other;
         if (!Objects.equals(this.packageName, source.packageName)) {
            return false;
         } else {
            return Objects.equals(this.name, source.name);
         }
      }
   }

   public final String getName() {
      return this.name;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   /**
    * Matches equals: 31 * packageHash + nameHash, e.g. ("a", "b") gives 97*31 + 98 = 3105. Both
    * fields must be non-null or this throws.
    */
   public final int hashCode() {
      int packageHash = this.packageName.hashCode();
      return this.name.hashCode() + packageHash * 31;
   }

   public final String toString() {
      String packageName = this.packageName;
      String name = this.name;
      StringBuilder builder = new StringBuilder("AppSource(packageName=");
      builder.append(packageName);
      builder.append(", name=");
      builder.append(name);
      builder.append(")");
      return builder.toString();
   }
}
