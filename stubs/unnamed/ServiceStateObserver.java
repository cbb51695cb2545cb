// Compose material3's accessibility-services listener (API 33), its two flags as Compose state.
package unnamed;

public class ServiceStateObserver {
    public final ComposeState firstServiceEnabled = new ComposeState(Boolean.FALSE);
    public final ComposeState secondServiceEnabled = new ComposeState(Boolean.FALSE);
}
