// Compose foundation's Arrangement.Start (a row's default).
package unnamed;

public final class ArrangementDefaults {
    public static final ArrangementSpec rowDefault = new ArrangementSpec();

    private ArrangementDefaults() {
    }
}
