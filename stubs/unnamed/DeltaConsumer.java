// Stands in for Compose foundation's ScrollScope.scrollBy: consumes a delta, returns what was consumed.
package unnamed;

public interface DeltaConsumer {
    float consume(float delta);
}
