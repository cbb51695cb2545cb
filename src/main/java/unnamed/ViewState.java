package unnamed;

/** A screen's view state as far as SuspendLambdaSwitch label 8 reads it: whether the view is ready. */
public final class ViewState {
    public final boolean ready;

    /**
     * The only state read from here is whether the view is ready.
     */
    public ViewState(boolean ready) {
        this.ready = ready;
    }
}
