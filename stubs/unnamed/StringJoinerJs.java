// Compose foundation's drag event: its delta as a packed offset (x high, y low).
package unnamed;

public class StringJoinerJs {
    public long threadCount;
}
