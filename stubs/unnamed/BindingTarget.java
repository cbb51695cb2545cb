package unnamed;

/** Stands in for Kotlin's KProperty, the property that a reference points at. */
public interface BindingTarget {
}
