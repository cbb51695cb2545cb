// material3's sheet collapse (the other sheet's hide)
package unnamed;

public class Collapser implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExpandableState state;
    public Collapser(ExpandableState state, kotlin.coroutines.Continuation<Object> completion, byte kind) { this.state = state; }
    /**
     * Does nothing; the sheet never hides.
     */
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
