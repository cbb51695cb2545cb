// Glance's composition result; also Play services' Result parcel (a status code), as ParcelCreator reads it
package unnamed;

public class Result {
    public final CompositionContext context; public final UiState state; public final Scope scope; public final Combined combined;
    public Result(CompositionContext context, UiState state, Scope scope, Combined combined) { this.context = context; this.state = state; this.scope = scope; this.combined = combined; }
    public int status;
    public Result(int status) { this(null, null, null, null); this.status = status; }
}
