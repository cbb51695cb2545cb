// Glance's composition result
package unnamed;

public class Result {
    public final Context context; public final UiState state; public final Scope scope; public final Combined combined;
    public Result(Context context, UiState state, Scope scope, Combined combined) { this.context = context; this.state = state; this.scope = scope; this.combined = combined; }
}
