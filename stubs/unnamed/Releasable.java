// OkHttp's releasable connection lane
package unnamed;

public interface Releasable {
    void release();
}
