// Stand-ins for the Kotlin runtime's suspend-lambda internals that the app's hand-written state
// machines name: SuspendLambda (SuspendLambdaBase), the continuation, the suspension marker and
// Result's throwOnFailure. The body runs through invokeSuspend; a resume re-enters it with the
// value, or with a Failure, and a finished body resumes the caller's continuation.
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A suspend lambda called as (receiver, continuation). */
interface SuspendBody : Function2<Any?, Any?, Any?>

abstract class SuspendLambdaBase(val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    /** A fresh instance that resumes [completion] when done; [value] is the lambda's receiver. */
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(value: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { Failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Recurses into completion; Kotlin's BaseContinuationImpl loops over nested completions
        // instead, so deep chains here grow the stack.
        completion!!.resumeWith(outcome)
    }
}


object ComposerOps {
    /** Result.throwOnFailure: rethrows the exception that a resume brought. */
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is Failure) throw value.exception
    }

    /** A new instance through the class's no-argument constructor. */
    @JvmStatic
    fun createInstance(type: Class<*>): Any = type.getDeclaredConstructor().newInstance()
}
