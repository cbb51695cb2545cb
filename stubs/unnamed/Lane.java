// OkHttp's lane whose index a pool's counter holds
package unnamed;

public class Lane {
    public int index;
}
