// the transform function of a kotlinx.coroutines flow operator: a plain marker.
package unnamed;

public interface ValueTransformer {
}
