// Under the merged name SharedContent: Compose foundation's Arrangement.Top (topArrangement) and
// the app's ComposableSingletons lambdas (buttonLabel: the "Retry" label of a text button).
package unnamed;

public final class SharedContent {
    public static final VerticalArrangement topArrangement = new VerticalArrangement("top");

    /** The text button label "Retry" (ComposeLambdaSwitch kind 3, a RowScope content). */
    public static final ComposableBlock buttonLabel = new ComposableBlock(1716436418, false, new ComposeLambdaSwitch((byte) 3));

    /** The app's date-shortcut button label (a RowScope content). */
    public static final ComposableBlock pickDateContent = ScreenContents.PICK_DATE;

    /** The app's widget text line (Glance Text): records a "text" element. */
    public static void widgetText(String text, Composer composer, int changed) {
        composer.element("text").put("text", text);
    }

    private SharedContent() {
    }
}
