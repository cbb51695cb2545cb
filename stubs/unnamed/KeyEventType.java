// Compose UI's KeyEvent.type (2: key down)
package unnamed;

public class KeyEventType {
    public static int keyActionType(android.view.KeyEvent e) { return e.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : e.getAction() == android.view.KeyEvent.ACTION_UP ? 1 : 0; }
}
