// the state a ConnectionInfo reports
package unnamed;

public enum ConnectionState {
    ACTIVE, INACTIVE
}
