// Compose UI's TextDecoration
package unnamed;

public class TextDecoration {
    public int mask;
}
