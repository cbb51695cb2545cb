// Compose foundation's platformDefaultKeyMapping
package unnamed;

public class PlatformKeys {
    public static final KeyMapping mapping = new KeyMapping();
}
