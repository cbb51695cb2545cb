// Stands in for Retrofit's ParameterHandler: writes one value into the request being built.
package unnamed;

public abstract class FieldWriter {
    public abstract void appendValue(RequestBuilder builder, Object value);
}
