/*
 * Value type holding four 64-bit channels. Equality is checked channel by channel, and the hash
 * combines all four.
 */
package unnamed;

public final class PackedColors {
   public final long channelA;
   public final long channelB;
   public final long channelC;
   public final long channelD;

   public PackedColors(long channelA, long channelB, long channelC, long channelD) {
      this.channelA = channelA;
      this.channelB = channelB;
      this.channelC = channelC;
      this.channelD = channelD;
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references are equal at once. Otherwise the other object must be a PackedColors
      // whose four channels each pass UnsignedLongs.equal against this one's.
      if (this != other) {
         if (other != null && other instanceof PackedColors) {
            PackedColors that = (PackedColors)other;
            long otherA = that.channelA;
            if (UnsignedLongs.equal(this.channelA, otherA)
                  && UnsignedLongs.equal(this.channelB, that.channelB)
                  && UnsignedLongs.equal(this.channelC, that.channelC)
                  && UnsignedLongs.equal(this.channelD, that.channelD)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from channelA's hash times 31, folds in channelB and then channelC with hashLong,
      // and finally adds channelD's hash with no further multiply.
      int partial = DataHelpers.hashLong(
         DataHelpers.hashLong(Long.hashCode(this.channelA) * 31, 31, this.channelB),
         31,
         this.channelC
      );
      return Long.hashCode(this.channelD) + partial;
   }
}
