// Glance's environment with the UI state
package unnamed;

public class Combined {
    public final Environment environment; public final UiState state;
    public Combined(Environment environment, UiState state) { this.environment = environment; this.state = state; }
}
