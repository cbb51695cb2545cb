// Compose foundation's interaction state read by an outline drawer: highlighted and selected as state.
package unnamed;

public class HighlightState {
    public final ComposeState highlighted = new ComposeState(Boolean.FALSE);
    public final ComposeState selected = new ComposeState(Boolean.FALSE);
}
