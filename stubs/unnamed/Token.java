// A multi-purpose value of the compiled code, told apart by kind; also the root type of the
// empty-slot marker (EmptyMarker).
package unnamed;

public class Token {
    public final byte kind;

    public Token(byte kind) {
        this.kind = kind;
    }
}
