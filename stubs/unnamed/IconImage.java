// Compose UI's ImageVector as the material-icons stand-ins give it: only the icon's name, which an
// icon element records (no path is drawn).
package unnamed;

public final class IconImage {
    public static final IconImage ADD = new IconImage("add");
    public static final IconImage RESTORE = new IconImage("restore");

    public final String name;

    public IconImage(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
