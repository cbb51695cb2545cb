/*
 * Implements Hook while declaring no members of its own.
 */
package unnamed;

public final class NoopInterceptor implements Hook {
}
