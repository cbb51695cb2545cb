// Compose runtime's CompositionLocalMap, as the files name its type; LocalMap is the one in use.
package unnamed;

public abstract class CompositionLocalMap {
}
