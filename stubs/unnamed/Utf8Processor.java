// Stands in for protobuf-lite's Utf8.Processor (the UTF-8 codec Utf8 picks at load).
package unnamed;

public abstract class Utf8Processor {
}
