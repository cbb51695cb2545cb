/*
 * Android view that hosts a Compose content lambda kept in observable state. setContent stores the
 * lambda and raises the flag the base view reads on attach. Content runs the stored lambda inside
 * a restart group, so it can be re-run when that state changes.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends AbstractComposeView
{
    public boolean shouldCreateComposition;
    public final AnimatedValue content = StateSupport.mutableStateOf(ComposableDefaults.EMPTY_CONTENT);

    public ComposeHostView(Context context)
    {
        super(context);
    }

    @Override
    public final void Content(int changed, Composer composer)
    {
        composer.startRestartGroup(576708319);
        // The value 4 marks this view as a changed instance and 2 as unchanged. It is OR-ed with
        // the caller's flags before deciding whether to skip.
        int flags = (composer.changedInstance(this) ? 4 : 2) | changed;

        if (composer.shouldExecute((flags & 1), (flags & 3) != 2))
        {
            ((SuspendBody) this.content.getValue()).invoke(composer, 0);
        } else
        {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null)
        {
            // Registers a lambda holding this view and the original flags, so this group can be
            // re-run by itself.
            scope.updateBlock = new ViewContentLambda(this, changed, (byte) 22);
        }

    }

    /**
     * ComposeView.setContent: the content to show; the composition is made on attach, or now when
     * the view is already attached.
     */
    public final void setContent(SuspendBody content)
    {
        this.shouldCreateComposition = true;
        this.content.setValue(content);
        if (isAttachedToWindow())
        {
            createComposition();
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow()
    {
        return this.shouldCreateComposition;
    }
}
