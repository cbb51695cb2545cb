// Compose animation's SizeModifierElement of AnimatedContent: a modifier with nothing to record
// (sizes are not laid out in the stand-in).
package unnamed;

import java.util.Collections;

public final class SizeAnimationElement<T> extends UiModifier {
    public final LazyAnimation animation;
    public final MutableHolder sizeTransform;
    public final TransitionScope scope;

    public SizeAnimationElement(LazyAnimation animation, MutableHolder sizeTransform, TransitionScope scope) {
        super(Collections.emptyList());
        this.animation = animation;
        this.sizeTransform = sizeTransform;
        this.scope = scope;
    }
}
