// the meta keys of a key event: 1 alt, 2 ctrl, 8 shift, 4 meta
package unnamed;

public class KeyModifiers {
    public static int metaState(android.view.KeyEvent e) { return (e.isAltPressed() ? 1 : 0) | (e.isCtrlPressed() ? 2 : 0) | (e.isMetaPressed() ? 4 : 0) | (e.isShiftPressed() ? 8 : 0); }
}
