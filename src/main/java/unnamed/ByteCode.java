/*
 * Wraps an int as a byte tag, keeping only the low eight bits of n.
 */
package unnamed;

public final class ByteCode
extends TaggedBase {
    public final byte tag;

    public ByteCode(int n) {
        this.tag = (byte)n;
    }
}
