// Stands in for the time format SharedRenderers is built with; it has no members here.
package unnamed;

public interface TimeFormat {
}
