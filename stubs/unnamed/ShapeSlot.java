// Stands in for a theme-override slot of StyleBundle; it has no members.
package unnamed;

public interface ShapeSlot {
}
