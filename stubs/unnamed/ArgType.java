// Navigation's NavType: how a route argument's text becomes its value (the string type here).
package unnamed;

public class ArgType {
    public final String name;

    public ArgType(String name) {
        this.name = name;
    }

    /** The argument's value from the text the route carries. */
    public Object parse(String text) {
        return text;
    }

    @Override
    public String toString() {
        return name;
    }
}
