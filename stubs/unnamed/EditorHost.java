// Compose foundation's text field shortcuts holder
package unnamed;

public class EditorHost {
    public static final EditorHost current = new EditorHost();
    public Object shortcuts;
}
