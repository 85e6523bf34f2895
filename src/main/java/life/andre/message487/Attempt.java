package life.andre.message487;

import java.util.Objects;

/**
 * Bundles a token with its queue entry and request. Two attempts are equal only when all three
 * parts match.
 */
public final class Attempt {
   private final String token;
   private final QueueEntry entry;
   private final QueuedRequest request;

   public Attempt(String token, QueueEntry entry, QueuedRequest request) {
      this.token = token;
      this.entry = entry;
      this.request = request;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Attempt)) {
         return false;
      } else {
         Attempt attempt = (Attempt)other;
         if (!Objects.equals(this.token, attempt.token)) {
            return false;
         } else if (!Objects.equals(this.entry, attempt.entry)) {
            return false;
         } else {
            return Objects.equals(this.request, attempt.request);
         }
      }
   }

   public QueuedRequest getRequest() {
      return this.request;
   }

   public String getToken() {
      return this.token;
   }

   /**
    * Matches equals: (tokenHash*31 + entryHash)*31 + requestHash. For hashes 1, 2 and 3 this gives
    * (31+2)*31 + 3 = 1026. All three fields must be non-null.
    */
   @Override
   public int hashCode() {
      return (this.token.hashCode() * 31 + this.entry.hashCode()) * 31 + this.request.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Attempt(token=");
      builder.append(this.token);
      builder.append(", entry=");
      builder.append(this.entry);
      builder.append(", request=");
      builder.append(this.request);
      builder.append(")");
      return builder.toString();
   }
}
