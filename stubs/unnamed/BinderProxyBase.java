// Stands in for Play services' AIDL proxy base (BaseProxy): holds the remote binder and its descriptor.
package unnamed;

public class BinderProxyBase {
    public BinderProxyBase(android.os.IBinder binder, String descriptor) {
    }
}
