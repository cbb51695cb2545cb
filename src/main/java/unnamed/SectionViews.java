package unnamed;

/**
 * The app's section: a lazy list, with the modifier given, whose items the content builder adds
 * (composed in order, each as an "item").
 */
public final class SectionViews {
    private SectionViews() {
    }

    public static void section(UiModifier modifier, SuspendSink content, Composer composer, int changed) {
        composer.startReplaceGroup(-1529310167);
        UiElement list = composer.openElement("list");
        UiModifier.applyTo(modifier, list);
        LazyListBuilder builder = new LazyListBuilder();
        // The builder is filled before anything is composed; items come out in the order content
        // adds them.
        content.invoke(builder);
        builder.compose(composer);
        // Closed in reverse of opening: the element first, then the group.
        composer.closeElement();
        composer.endGroup(false);
    }
}
