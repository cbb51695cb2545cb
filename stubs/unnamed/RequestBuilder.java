// Stands in for Retrofit's RequestBuilder: adds a query parameter (name, value, encoded).
package unnamed;

public interface RequestBuilder {
    void addQueryParam(String name, String value, boolean encoded);
}
