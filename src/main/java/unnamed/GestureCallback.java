package unnamed;

/** What a gesture modifier tells its owner: a gesture on a target started, moved or ended. */
public interface GestureCallback {
    /**
     * Called once per event, with the target whose handler received it.
     */
    void onGesture(GestureTarget target, Object event);
}
