// OkHttp's pool counter (an AtomicInteger)
package unnamed;

public class ReferenceCounter extends java.util.concurrent.atomic.AtomicInteger {
}
