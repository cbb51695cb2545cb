package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The trash screen's scaffold content, a composable (padding, composer, changed): the trash list
 * (ValueEquality.TrashScreen) of the state collected from the request, whose restore button runs
 * the request's restore and then shows restoredMessage or failedMessage in the snackbar (a
 * restore that worked also goes to onRestored with the entry); and the snackbar while it shows a
 * message (a tap dismisses it).
 */
public final class TrashBodyBlock implements Function3<Object, Object, Object, Object> {
    public final java.util.List members;
    public final TrashRequest request;
    public final Function1<Object, Object> onRestored;
    public final String restoredMessage;
    public final String failedMessage;
    public final HostState hostState;
    public final MutableHolder state;

    public TrashBodyBlock(java.util.List members, TrashRequest request, Function1<Object, Object> onRestored, String restoredMessage,
            String failedMessage, HostState hostState, MutableHolder state) {
        this.members = members;
        this.request = request;
        this.onRestored = onRestored;
        this.restoredMessage = restoredMessage;
        this.failedMessage = failedMessage;
        this.hostState = hostState;
        this.state = state;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ActivityScreenState current = (ActivityScreenState) state.getValue();
        // Until the state has a value, an empty group with its own key takes this branch's place.
        if (current != null) {
            composer.startReplaceGroup(1640512262);
            Function1<Object, Object> onRestoreClick = entry -> {
                request.restore((TrashEntry) entry, ok -> {
                    // Anything but Boolean.TRUE, null included, counts as a failed restore.
                    boolean worked = Boolean.TRUE.equals(ok);
                    hostState.show(worked ? restoredMessage : failedMessage);
                    // onRestored is told only of a restore that worked, after the message is
                    // shown.
                    if (worked) onRestored.invoke(entry);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            ValueEquality.TrashScreen(current, members, onRestoreClick, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1640512263);
            composer.endGroup(false);
        }
        String message = hostState.getMessage();
        // The snackbar is composed only while the host state holds a message; a tap dismisses it.
        if (message != null) {
            UiElement snackbar = composer.element("snackbar");
            snackbar.put("text", message);
            snackbar.put("onClick", (ChangeFlow) () -> {
                hostState.dismiss();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
