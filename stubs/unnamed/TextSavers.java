// Compose UI's text savers
package unnamed;

public class TextSavers {
    /**
     * All three are the auto saver here, unlike Compose UI's own savers, which build lists.
     */
    public static final Saver annotationListSaver = SaverDefaults.autoSaver, textUnitSaver = SaverDefaults.autoSaver, linkStylesSaver = SaverDefaults.autoSaver;
    public static Object save(Object value, Saver saver, SaverScope scope) { return value == null ? null : saver.save.invoke(scope, value); }
}
