/*
 * Immutable pair of ints packed into one long, with equality and hashing taken from the packed
 * value. toString unpacks the pair.
 */
package unnamed;

public final class IntPair {
   public final long packed;

   public IntPair(long packed) {
      this.packed = packed;
   }

   // First value goes into the high 32 bits, second into the low 32 bits.
   public static long pack(int first, int second) {
      // Masking `second` stops sign extension: pack(1, -1) gives 0x00000001FFFFFFFF, whereas an
      // unmasked -1 would set every high bit.
      return second & 0xffffffffL | (long)first << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntPair) {
         long otherPacked = ((IntPair)other).packed;
         if (this.packed == otherPacked) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      long packed = this.packed;
      // The arithmetic shift followed by the int cast recovers a negative first value as well.
      return "(" + (int)(packed >> 32) + ", " + (int)(packed & 0xffffffffL) + ")";
   }
}
