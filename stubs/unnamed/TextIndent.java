// Compose UI's TextIndent
package unnamed;

public class TextIndent {
    public long firstLine, restLine;
}
