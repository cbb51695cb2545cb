// Compose foundation's Arrangement.Horizontal/Vertical: a plain value (nothing is measured).
package unnamed;

public class ArrangementSpec {
}
