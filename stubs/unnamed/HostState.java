// Material3's SnackbarHostState: the message shown, kept as state so a snackbar element shows it
// until it is dismissed or another message comes.
package unnamed;

import kotlin.coroutines.Continuation;

public class HostState extends SnackbarHost {
    public final ComposeState message = new ComposeState(null);

    @Override
    public Object showSnackbar(String text, String actionLabel, Continuation<? super SnackbarResult> continuation) {
        message.setValue(text);
        return super.showSnackbar(text, actionLabel, continuation);
    }

    /** Shows a message from code that does not suspend. */
    public void show(String text) {
        message.setValue(text);
    }

    public String getMessage() {
        return (String) message.getValue();
    }

    public void dismiss() {
        message.setValue(null);
    }
}
