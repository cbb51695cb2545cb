// Material3's SnackbarHostState: the message shown (and its action), kept as state so a snackbar
// element shows it until it is acted on, dismissed, or another message comes.
package unnamed;

public class HostState extends SnackbarHostState {
    public final ComposeState message = new ComposeState(null);

    @Override
    protected void changed() {
        message.setValue(getCurrentMessage());
    }

    /** Shows a message with no action from code that does not suspend. */
    public void show(String text) {
        super.dismiss();
        message.setValue(text);
    }

    public String getMessage() {
        return (String) message.getValue();
    }

    /** The action label of the message shown, if it has one. */
    public String getAction() {
        return getMessage() == null ? null : getCurrentAction();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        message.setValue(null);
    }
}
