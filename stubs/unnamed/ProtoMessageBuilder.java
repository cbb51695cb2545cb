// protobuf-lite's GeneratedMessageLite.Builder as Glance's layout-config messages use it: a
// mutable instance copied on the first write after build().
package unnamed;

public class ProtoMessageBuilder {
    /** A message this builder can build: a fresh mutable instance, and a merge from another. */
    public interface Message {
        Object newMutableInstance();

        void mergeFrom(Object other);
    }

    public final Object defaultInstance;
    public Object instance;
    private boolean built;

    public ProtoMessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = ((Message) defaultInstance).newMutableInstance();
    }

    public void copyOnWrite() {
        if (built) {
            Object copy = ((Message) defaultInstance).newMutableInstance();
            mergeFromInstance(copy, instance);
            instance = copy;
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }

    public static void mergeFromInstance(Object dest, Object src) {
        ((Message) dest).mergeFrom(src);
    }
}
