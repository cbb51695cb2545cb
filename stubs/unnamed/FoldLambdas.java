// kotlinx.coroutines' foldCopies lambdas: kind 0 tells whether a context holds a copyable
// thread-context element; kinds 1 and 2 add each element to the accumulated context, a copyable one
// as its copy for a child coroutine.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class FoldLambdas implements Function2<Object, Object, Object> {
    public final byte kind;

    public FoldLambdas(byte kind) {
        this.kind = kind;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object invoke(Object accumulated, Object element) {
        if (kind == 0) {
            return (Boolean) accumulated || element instanceof CopyableThreadContextElement;
        }
        CoroutineContext e = element instanceof CopyableThreadContextElement
                ? ((CopyableThreadContextElement) element).copyForChild()
                : (CoroutineContext) element;
        // Kinds 1 and 2 act alike here: a copyable element is always copied, never merged with
        // another context's element through mergeForChild.
        return ((TaskContext) accumulated).plus(WrappedTaskContext.of(e));
    }
}
