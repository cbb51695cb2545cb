// a kotlinx.coroutines Flow as a flow transform receives it: a plain marker.
package unnamed;

public class Origin {
}
