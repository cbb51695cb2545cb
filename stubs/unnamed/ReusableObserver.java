// Compose runtime's ReusableRememberObserver: a remembered object kept when its content is reused.
package unnamed;

public interface ReusableObserver extends RememberObserver {
}
