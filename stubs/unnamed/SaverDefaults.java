// Compose saveable's autoSaver (saves the value as it is)
package unnamed;

public class SaverDefaults {
    public static final Saver autoSaver = new Saver(new SaverFunction((byte) 22));
}
