// Compose animation's scope of an animated content lambda (AnimatedVisibilityScope), handed to
// content composed as (scope, composer, changed). The stand-in animates nothing.
package unnamed;

public class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();
}
