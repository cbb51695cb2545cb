// kotlinx.coroutines' Dispatchers.Unconfined marker: a dispatcher that never asks for a dispatch.
package unnamed;

public interface UnconfinedMarker {
}
