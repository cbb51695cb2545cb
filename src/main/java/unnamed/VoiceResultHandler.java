package unnamed;

/** Where a spoken text goes (DispatchingLambda case 8): into the quick add's field, read like typed text. */
public final class VoiceResultHandler {
    private final SuspendSink input;

    public VoiceResultHandler(SuspendSink input) {
        this.input = input;
    }

    public void handle(String text) {
        // The text goes on unchanged, with no trimming or empty check.
        input.invoke(text);
    }
}
