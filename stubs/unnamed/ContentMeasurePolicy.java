// Compose animation's AnimatedContentMeasurePolicy: the layout of AnimatedContent's node (its
// children are the shown states; the stand-in shows only the target).
package unnamed;

public final class ContentMeasurePolicy extends MeasurePolicyImpl {
    public final TransitionScope scope;

    public ContentMeasurePolicy(TransitionScope scope) {
        super("animatedContent");
        this.scope = scope;
    }
}
