// material-icons' icons that the app shows under the name AppIcons (Icons.Filled.Close for the
// remove action): the icon's name, as an icon element records it.
package unnamed;

public final class AppIcons {
    public static final IconImage REMOVE = new IconImage("close");
    public static final IconImage CLEAR = new IconImage("clear");

    private AppIcons() {
    }

    public static IconImage removeIcon() {
        return REMOVE;
    }

    public static IconImage clearIcon() {
        return CLEAR;
    }
}
