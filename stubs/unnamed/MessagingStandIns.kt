// Stand-ins for the Play services Tasks types that MessagingHelper awaits (a task, its source, its
// listeners), hands on to FirebaseMessaging's stand-in; and plain stand-ins for the library types
// that MessagingHelper's other kinds name (transport scheduling, fonts, hit testing, creation
// extras, proxies), which nothing runs.
package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.ThreadFactory

/** Play services' Task: completes once with a result or an error, then runs its listeners. */
class PendingTask {
    @JvmField val listenerQueue = ConcurrentLinkedQueue<CompletionEntry>()
    @Volatile private var done = false
    private var value: Any? = null
    private var failure: Exception? = null

    fun succeeded() = done && failure == null
    /**
     * Returns the stored value even when the task failed or is not yet done, unlike Play services'
     * Task.getResult, which throws in both cases.
     */
    fun result() = value
    fun error() = failure

    fun complete(result: Any?, error: Exception?) {
        synchronized(this) { if (done) return; value = result; failure = error; done = true }
        flushIfComplete()
    }

    fun flushIfComplete() {
        if (!done) return
        while (true) {
            val entry = listenerQueue.poll() ?: break
            entry.executor.execute { entry.listener.onComplete(this) }
        }
    }
}

class TaskSource {
    @JvmField val task = PendingTask()
}

object PendingTasks {
    @JvmStatic fun forException(e: Exception) = PendingTask().apply { complete(null, e) }
    @JvmStatic fun forResult(value: Any?) = PendingTask().apply { complete(value, null) }
}

class CompletionEntry(val executor: Executor, val listener: ResumeOnComplete)

object TaskExecutors {
    @JvmField val immediate = Executor { it.run() }
}

class ResumeOnComplete(private val waiter: CancellableWaiter) {
    fun onComplete(task: PendingTask) {
        val error = task.error()
        if (error != null) waiter.fail(error) else waiter.resume(task.result())
    }
}

class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name).apply { isDaemon = true }
}

/** The messaging work run on an executor: kind 1 gets the token, kind 0 deletes it. */
class MessagingTaskRunner(private val messaging: FirebaseMessaging, private val source: TaskSource, private val kind: Int) : Runnable {
    override fun run() {
        try {
            source.task.complete(if (kind == 1) messaging.blockingGetToken() else messaging.blockingDeleteToken(), null)
        } catch (e: Exception) {
            source.task.complete(null, e)
        }
    }
}

interface ResultExtractor { fun extractResult(task: PendingTask): Any? }
interface ClassWrapper { fun wrapClass(c: Class<*>): Any? }
interface ProcessorFactory { fun createProcessor(spec: ProcessorSpec): Any? }
interface NodeGate {
    fun isRetained(link: NodeLink): Boolean
    fun isAllowed(link: NodeLink): Boolean
    fun shouldProcess(target: HitResult, node: TreeNode): Boolean
    fun isNotInvalid(node: TreeNode): Boolean
}
interface FontProvider {
    fun createFallbackTypeface(family: GenericFamily, weight: FontWeight, style: Int): Typeface?
    fun getTypeface(weight: FontWeight, style: Int): Typeface
}
interface AdapterFactory {
    fun createFromSpec(classRef: ClassRef, extras: Extras): Any?
    fun createAdapter(c: Class<*>, extras: Extras): Any?
}
interface EventScheduler {
    fun now(): Long
    fun scheduleEvent(node: TreeNode, offset: Long, target: HitResult, pointerType: Int, inLayer: Boolean)
}
interface RegistrationAwaiter
interface ValueSupplier { fun get(): Any? }
interface MarkerType {
    fun getVersion(): Int
    fun onEvent(index: Int, value: Any?)
}
interface ProxyHandler { fun reset() }

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
enum class ScheduleFlag { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }
class ScheduleConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<ScheduleFlag>)
class SchedulerConfig(val clock: Any, val values: Map<EventPriority, ScheduleConfig>)
object NullErrors { @JvmStatic fun report(message: String): Nothing = throw NullPointerException(message) }

class Messenger
class Receiver
class Controller
class CodecProvider
class MessengerSession(val messenger: Messenger?, val receiver: Receiver, val config: Bundle?, val controller: Controller,
                       val codecProvider: CodecProvider?, val id: String, val pending: Any?)
class IntentHolder(val intent: Intent)

class ExtrasKey
class Extras
class ClassRef(val jClass: Class<*>)
object KotlinClasses {
    @JvmStatic fun of(type: Class<*>) = Named(type)
    class Named(private val type: Class<*>) { fun displayName(): String = type.simpleName }
}

class GenericFamily(val name: String)
class ProcessorSpec
class DefaultProcessor(val spec: ProcessorSpec, val kind: Int)
class NodeLink
class HitResult
class TreeNode {
    @JvmField val chain = Chain()
    fun semantics(): Semantics? = null
    class Chain { val outer = Outer() }
    class Outer {
        /**
         * Gives the offset back unchanged, unlike Compose's NodeCoordinator.fromParentPosition,
         * which subtracts the coordinator's position.
         */
        fun fromParentPosition(offset: Long) = offset
        /**
         * The empty body records no hit in target, unlike Compose's NodeCoordinator.hitTest, which
         * adds the nodes it hits.
         */
        fun hitTest(source: Any?, position: Long, target: HitResult, type: Int, inLayer: Boolean) {}
    }
    class Semantics(val clearsChildren: Boolean)
}
object Coordinator {
    val pointerSource: Any? = null
}
object NodeChecks { fun isPresent(node: Any?) = node != null }
object NodeLookup { fun find(node: Any?, deep: Boolean): Any? = node }
object NodeLinks { fun resolve(link: NodeLink): Any? = null }
