// Kotlin's string concatenation helpers (StringBuilder chains).
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The file name of a version: prefix + version + suffix ("tandem-" + "1.4.0" + ".apk"). */
    public static String versionedFilename(Object version, String prefix, String suffix) {
        return prefix + version + suffix;
    }
}
