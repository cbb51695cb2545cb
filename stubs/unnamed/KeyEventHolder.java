// Compose UI's KeyEvent (wraps Android's)
package unnamed;

public class KeyEventHolder {
    public android.view.KeyEvent event;
}
