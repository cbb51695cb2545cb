// Kotlin's IntProgression (first and last)
package unnamed;

public class NumberProgression {
    public Integer first; public Integer last;
}
