// activity-compose's ComponentActivity.setContent: shows the content in the activity's
// ComposeView (ComposeHostView), reusing the one already installed, else installing a new one as
// the activity's content view.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ActivityCompose {
    private ActivityCompose() {
    }

    public static ComposeHostView setContent(Activity activity, SuspendBody content) {
        ViewGroup frame = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = frame != null && frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        if (existing instanceof ComposeHostView) {
            ((ComposeHostView) existing).setContent(content);
            return (ComposeHostView) existing;
        }
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(content);
        // Unlike activity-compose, no view tree lifecycle or saved-state owners are installed
        // before this.
        activity.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** The activity's ComposeView, or null before setContent. */
    public static ComposeHostView hostOf(Activity activity) {
        ViewGroup frame = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = frame != null && frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        return existing instanceof ComposeHostView ? (ComposeHostView) existing : null;
    }
}
