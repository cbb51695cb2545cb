/*
 * Parcelable holder of a FeatureOptions value and an enabled flag, with a shared NONE instance
 * that has null options and false. equals and hashCode also compare `omitHeader`, but toString
 * prints only the options. writeToParcel either writes a leading int, a header block opened by
 * ParcelWriter.beginHeader and closed by finishHeader around field 1 (the options) and field 2 (a
 * 0 or 1 int), or, when `omitHeader` is set, writes nothing of this object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ApiMetadata extends AbstractParcelable {
   public boolean omitHeader;
   public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreator.CREATOR;
   public static final ApiMetadata NONE;
   public final FeatureOptions complianceOptions;
   public final boolean enabled;

   static {
      ApiMetadata none = new ApiMetadata(null, false);
      none.omitHeader = false;
      NONE = none;
   }

   public ApiMetadata(FeatureOptions complianceOptions, boolean enabled) {
      this.complianceOptions = complianceOptions;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ApiMetadata) {
         ApiMetadata otherMetadata = (ApiMetadata)other;
         if (Objects.equals(this.complianceOptions, otherMetadata.complianceOptions) && this.omitHeader == otherMetadata.omitHeader && this.enabled == otherMetadata.enabled) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.complianceOptions, this.omitHeader, this.enabled});
   }

   @Override
   public final String toString() {
      String options = String.valueOf(this.complianceOptions);
      // Capacity 31 is the length of the fixed text: "ApiMetadata(complianceOptions=" has 30
      // characters, plus the closing parenthesis.
      StringBuilder builder = new StringBuilder(options.length() + 31);
      builder.append("ApiMetadata(complianceOptions=").append(options).append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // With omitHeader set, both the position and the size are moved back 4 bytes, which drops
      // the int written just before this call.
      if (this.omitHeader) {
         dest.setDataPosition(dest.dataPosition() - 4);
         int dataSize = dest.dataSize();
         dest.setDataSize(dataSize - 4);
      } else {
         dest.writeInt(-204102970);
         int startPosition = ParcelWriter.beginHeader(dest, 20293);
         ParcelWriter.writeParcelableField(dest, 1, this.complianceOptions, flags);
         // Field 2 is declared as 4 bytes long, matching the single int written on the next line.
         ParcelWriter.writeCompactInt(dest, 2, 4);
         dest.writeInt(this.enabled ? 1 : 0);
         ParcelWriter.finishHeader(dest, startPosition);
      }

   }
}
