package life.andre.message487;

import A.q_2;

import d2.k_2;

/**
 * All five fields take part in equality. A notification with the same key but a different postedAt
 * is therefore a distinct value. The key has no getter and is read only by equals, hashCode and
 * toString.
 */
public final class CapturedNotification {
   private final String key;
   private final String packageName;
   private final String title;
   private final String text;
   private final long postedAt;

   public CapturedNotification(String key, String packageName, String title, String text, long postedAt) {
      this.key = key;
      this.packageName = packageName;
      this.title = title;
      this.text = text;
      this.postedAt = postedAt;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CapturedNotification)) {
         return false;
      } else {
         CapturedNotification notification = (CapturedNotification)other;
         if (!k_2.a(this.key, notification.key)) {
            return false;
         } else if (!k_2.a(this.packageName, notification.packageName)) {
            return false;
         } else if (!k_2.a(this.title, notification.title)) {
            return false;
         } else if (!k_2.a(this.text, notification.text)) {
            return false;
         } else {
            return this.postedAt == notification.postedAt;
         }
      }
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final long getPostedAt() {
      return this.postedAt;
   }

   public final String getText() {
      return this.text;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Folds key, packageName, title and text, then adds Long.hashCode(postedAt), which is the high
    * 32 bits XOR the low 32 bits. For example, postedAt 5 adds 5. The key must be non-null here.
    */
   public final int hashCode() {
      int combined = q_2.c(q_2.c(q_2.c(this.key.hashCode() * 31, 31, this.packageName), 31, this.title), 31, this.text);
      return Long.hashCode(this.postedAt) + combined;
   }

   public final String toString() {
      String key = this.key;
      String packageName = this.packageName;
      String title = this.title;
      String text = this.text;
      long postedAt = this.postedAt;
      StringBuilder builder = new StringBuilder("CapturedNotification(key=");
      builder.append(key);
      builder.append(", packageName=");
      builder.append(packageName);
      builder.append(", title=");
      builder.append(title);
      builder.append(", text=");
      builder.append(text);
      builder.append(", postedAt=");
      builder.append(postedAt);
      builder.append(")");
      return builder.toString();
   }
}
