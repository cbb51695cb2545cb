// A type of Compose's empty-slot marker, as the files spell it; the one marker object is EmptyMarker.VALUE.
package unnamed;

public class SlotMarker extends Token {
    protected SlotMarker() {
        super((byte) -1);
    }
}
