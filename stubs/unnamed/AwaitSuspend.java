package unnamed;

/** Stands in for a Compose drawing helper: the centre of a circle of a given radius in the draw area. */
public final class AwaitSuspend {
    /** Compose UI's RectangleShape; nothing is drawn, so it is only a marker. */
    public static final Object rectangleShape = "RectangleShape";

    private AwaitSuspend() {
    }

    /**
     * Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick): a tap runs onClick.
     * Mask bit 0 set = enabled omitted (true).
     */
    public static UiModifier clickable(Object modifier, boolean enabled, String onClickLabel, ChangeFlow onClick,
            int mask) {
        if ((mask & 1) != 0) enabled = true;
        return enabled ? UiModifier.with(modifier, "onClick", onClick) : UiModifier.with(modifier, "enabled", false);
    }

    public static CenterPoint computeCenter(CanvasScope scope, float radius) {
        long size = scope.drawArea.getSize();
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new CenterPoint(radius, height / 2.0f);
    }

    /** The composable that ContentLayoutFunction restarts; the stand-in composes nothing. */
    public static void setEnabled(boolean enabled, Composer composer, int changed) {
    }

    /** androidx.lifecycle's ViewModel.viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
