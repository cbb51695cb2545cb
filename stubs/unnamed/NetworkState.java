// WorkManager's registered flag (a Ref.BooleanRef)
package unnamed;

public class NetworkState {
    public boolean value;
}
