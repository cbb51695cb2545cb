// Stands in for protobuf-lite's Utf8 processors: kind 1 the Unsafe one, 0 the safe one.
package unnamed;

public final class Utf8ProcessorImpl extends Utf8Processor {
    public final byte kind;

    public Utf8ProcessorImpl(byte kind) {
        this.kind = kind;
    }
}
