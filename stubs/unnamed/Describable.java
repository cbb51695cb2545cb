// a value that describes itself for the inspector (InspectableValue's nameFallback / valueOverride).
package unnamed;

public interface Describable {
    Object describe();
}
