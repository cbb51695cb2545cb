// androidx.core's WindowInsetsControllerCompat (its Impl): light or dark system bar icons.
package unnamed;

public interface BarsController {
    void setLightStatusBars(boolean light);

    void setLightNavigationBars(boolean light);

    /** Glance's GlanceModifier.height(dp), under this name in ComposeLambda. */
    static WidgetModifier height(WidgetModifier modifier, float dp) {
        // Unchanged here; Glance appends a height modifier.
        return modifier;
    }
}
