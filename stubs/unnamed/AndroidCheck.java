// Stands in for protobuf-lite's Android.isOnAndroidDevice: the program runs on Android (Robolectric here).
package unnamed;

public final class AndroidCheck {
    public static boolean isAndroidDevice() {
        return true;
    }
}
