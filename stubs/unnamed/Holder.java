// Compose runtime's composition-local scope holder, and a Ref.BooleanRef
package unnamed;

public class Holder {
    public Session session;
    public boolean inherit;
    public boolean value;
}
