// Glance's GlanceAppWidgetManager preference keys: the set of receiver class names and, per
// receiver, the class name of its widget provider.
package unnamed;

public final class WidgetManagerKeys {
    public static final PrefKey<java.util.Set<String>> PROVIDERS = new PrefKey<java.util.Set<String>>("list::Providers");

    private WidgetManagerKeys() {
    }

    public static PrefKey<String> providerKey(String receiver) {
        return new PrefKey<String>("provider:" + receiver);
    }
}
