// a kotlinx.coroutines handle of a registered callback: the list it is in.
package unnamed;

public class Subscription {
    public Object owner;
}
