// Compose UI's Key(nativeKeyCode)
package unnamed;

public class KeyCodes {
    public static long toKeyId(int keyCode) { return (long) keyCode << 32; }
}
