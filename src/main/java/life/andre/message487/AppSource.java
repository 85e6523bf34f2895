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

   @Override
   public boolean equals(Object other) {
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

   public String getName() {
      return this.name;
   }

   public String getPackageName() {
      return this.packageName;
   }

   /**
    * Matches equals: 31 * packageHash + nameHash, e.g. ("a", "b") gives 97*31 + 98 = 3105. Both
    * fields must be non-null or this throws.
    */
   @Override
   public int hashCode() {
      return this.packageName.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AppSource(packageName=");
      builder.append(this.packageName);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(")");
      return builder.toString();
   }
}
