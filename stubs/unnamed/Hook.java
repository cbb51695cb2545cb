// Stands in for the library hook interface that NoopInterceptor implements; it has no members.
package unnamed;

public interface Hook {
}
