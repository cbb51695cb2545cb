// Compose foundation's text input session as the key handler marks it
package unnamed;

public class TextSession {
    public boolean dirty;
}
