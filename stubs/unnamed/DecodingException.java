// kotlinx.serialization's SerializationException.
package unnamed;

public class DecodingException extends IllegalArgumentException {
    public DecodingException(String message) {
        super(message);
    }
}
