// androidx.savedstate's putStringList
package unnamed;

public class BundleWriter {
    public static void putStringList(android.os.Bundle b, String key, java.util.List list) { b.putStringArrayList(key, new java.util.ArrayList<>(list)); }
}
