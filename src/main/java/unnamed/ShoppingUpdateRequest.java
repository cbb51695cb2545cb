/*
 * Serializable update request with two optional fields, done and aisle, each left null when
 * absent. One constructor serves deserialization with a presence mask; the other serves callers
 * with a defaults mask. equals, hashCode and toString cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingUpdateRequest {
   public static final ShoppingUpdateRequestCompanion Companion = new ShoppingUpdateRequestCompanion();
   public final Boolean done;
   public final String aisle;

   /**
    * Nothing is required, so there is no missing-field check. Bit 0 of seen0 marks done present
    * and bit 1 marks aisle; a clear bit leaves that field null.
    */
   public ShoppingUpdateRequest(int seen0, Boolean done, String aisle) {
      if ((seen0 & 1) == 0) {
         this.done = null;
      } else {
         this.done = done;
      }

      if ((seen0 & 2) == 0) {
         this.aisle = null;
      } else {
         this.aisle = aisle;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShoppingUpdateRequest)) {
         return false;
      } else {
         ShoppingUpdateRequest that = (ShoppingUpdateRequest)other;
         if (!Intrinsics.areEqual(this.done, that.done)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.aisle, that.aisle);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times done's hash plus aisle's hash, with null counting as 0; for example,
      // both null gives 0.
      Boolean done = this.done;
      int aisleHash = 0;
      int result;
      if (done == null) {
         result = 0;
      } else {
         result = done.hashCode();
      }

      result *= 31;
      String aisle = this.aisle;
      if (aisle != null) {
         aisleHash = aisle.hashCode();
      }

      return result + aisleHash;
   }

   @Override
   public final String toString() {
      return "ShoppingUpdateRequest(done=" + this.done + ", aisle=" + this.aisle + ")";
   }

   // bits set in defaultsMask leave the matching value null
   public ShoppingUpdateRequest(Boolean done, String aisle, int defaultsMask) {
      // Example: defaultsMask 2 keeps done but sets aisle to null, whatever aisle was passed.
      Boolean doneValue = (defaultsMask & 1) != 0 ? null : done;
      String aisleValue = (defaultsMask & 2) != 0 ? null : aisle;
      this.done = doneValue;
      this.aisle = aisleValue;
   }
}
