// Compose runtime's composition-local scope holder
package unnamed;

public class Holder {
    public Session session;
    public boolean inherit;
}
