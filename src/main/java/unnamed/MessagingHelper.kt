/*
 * Implements many small interfaces in one class, with the `kind` byte telling instances apart.
 * Only `toString` and `extractResult` branch on `kind`; the other overrides behave the same for
 * every instance. The companion holds the shared instances, a session factory, font resolution and
 * the registration awaiter. `awaitRegister` and `awaitUnregister` link a pending task to a
 * coroutine: they add a waiter as a completion listener and then flush, so a task that has already
 * finished still resumes the caller. `get` assembles a scheduler configuration, and the font
 * methods map a weight to a sans-serif family name.
 */
package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class MessagingHelper(
    // Selects which of the shared behaviors this instance provides.
    @JvmField val kind: Byte,
):
    ResultExtractor,
    ClassWrapper,
    ProcessorFactory,
    NodeGate,
    FontProvider,
    AdapterFactory,
    EventScheduler,
    RegistrationAwaiter,
    ValueSupplier,
    MarkerType,
    ProxyHandler
{

    // Always produces a kind 18 instance.
    constructor(marker: Marker): this(18)

    override fun get(): Any? {
        // The clock's `now` returns `System.currentTimeMillis()`, since `now` does not depend on
        // `kind`.
        val clock = MessagingHelper(23)
        val configs = HashMap<EventPriority, ScheduleConfig>()
        val flags: Set<ScheduleFlag>? = Collections.emptySet()
        if (flags == null) {
            NullErrors.report("Null flags")
            return null
        }
        configs[EventPriority.DEFAULT] = ScheduleConfig(30000L, 86400000L, flags)
        configs[EventPriority.HIGHEST] = ScheduleConfig(1000L, 86400000L, flags)
        val idleFlags: Set<ScheduleFlag>? = Collections.unmodifiableSet(
            HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE))
        )
        if (idleFlags == null) {
            NullErrors.report("Null flags")
            return null
        }
        configs[EventPriority.VERY_LOW] = ScheduleConfig(86400000L, 86400000L, idleFlags)

        // Only three priorities are entered here, so the configuration is built only if
        // `EventPriority` has no more values than that; otherwise the error is reported and null
        // is returned.
        return if (configs.keys.size < EventPriority.values().size) {
            Errors.illegalState("Not all priorities have been configured")

            null
        } else {
            SchedulerConfig(clock, configs)
        }
    }

    companion object {
        @JvmField
        var sharedInstance: MessagingHelper? = null

        @JvmField
        var secondaryInstance: MessagingHelper? = null

        /**
         * Kind 25 makes `extractResult` read the notification Intent out of the task's Bundle.
         */
        @JvmField
        val NOTIFICATION_RESULT = MessagingHelper(25)

        /**
         * Kind 26 takes the `else` branch of `extractResult`: it returns the result Bundle, or
         * throws an IOException on failure.
         */
        @JvmField
        val RPC_RESULT = MessagingHelper(26)

        /**
         * Every session gets a fresh random UUID string as its identifier.
         */
        @JvmStatic
        fun createSession(
            messenger: Messenger?,
            receiver: Receiver,
            config: Bundle?,
            controller: Controller,
            codecProvider: CodecProvider?,
        ) = MessengerSession(
            messenger,
            receiver,
            config,
            controller,
            codecProvider,
            UUID.randomUUID().toString(),
            null,
        )

        /**
            @param familyName The name of the font to resolve
            @param weight     The weight of the font to resolve
            @param style      The style of the font to resolve
            @return The typeface for the provided [weight]/[style]
         */
        @JvmStatic
        fun resolveTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            val canUseDefault = (
                style == 0
                && weight == FontWeight.Normal
            )

            // The plain default typeface is returned only for normal weight, style 0 and no family
            // name.
            if (canUseDefault && (familyName == null || familyName.isEmpty())) return Typeface.DEFAULT

            val typefaceStyle = CollectionUtils.typefaceStyle(weight, style)

            // A named family is created with the combined style; without a name, the platform
            // default for that style is used.
            return if (!familyName.isNullOrEmpty()) Typeface.create(familyName, typefaceStyle)
            else Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        suspend fun awaitRegister(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val messaging = FirebaseMessaging.getInstance()
            // When the installation-ID API is disabled, the task fails at once with this exception
            // and no work is started.
            val task = if (messaging.isInstallationIdApiDisabled()) {
                PendingTasks.forException(
                    IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest.")
                )
            } else {
                val taskSource = TaskSource()
                // Otherwise mode 1 of the runner does the work on the messaging instance's own
                // executor and completes `taskSource`.
                messaging.executor.execute(MessagingTaskRunner(messaging, taskSource, 1))
                taskSource.task
            }
            val waiter = CancellableWaiter(1, continuation.intercepted())
            // Cancellability is set up before the listener is added, so a completion can resume
            // the waiter.
            waiter.initCancellability()
            task.listenerQueue.add(CompletionEntry(TaskExecutors.immediate, ResumeOnComplete(waiter)))
            // Flushing delivers to the new listener right away if the task has already completed,
            // since the listener was added after the task may have finished.
            task.flushIfComplete()
            // Returns the task's value directly if it is already known; otherwise returns the
            // suspension marker, and the listener resumes the coroutine later.
            waiter.getResult()
        }
    }

    suspend fun awaitUnregister() {
        val messaging = FirebaseMessaging.getInstance()
        val task = if (messaging.isInstallationIdApiDisabled()) {
            PendingTasks.forException(
                IllegalStateException("API disabled. Please use {@link #unregister()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest.")
            )
        } else if (messaging.storedToken() == null) {
            // With no stored token there is nothing to unregister, so the task is already complete
            // with null.
            PendingTasks.forResult(null)
        } else {
            val taskSource = TaskSource()
            // Unregistering runs on its own single-thread executor rather than on the messaging
            // instance's executor; it is shut down once that one run ends.
            val executor = Executors.newSingleThreadExecutor(NamedThreadFactory("Firebase-Messaging-Network-Io"))
            executor.execute(MessagingTaskRunner(messaging, taskSource, 0))
            // `shutdown` still lets the queued run finish, after which the executor's thread ends.
            executor.shutdown()
            taskSource.task
        }
        // Waits the same way as `awaitRegister`, but the result is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val waiter = CancellableWaiter(1, continuation.intercepted())
            waiter.initCancellability()
            task.listenerQueue.add(CompletionEntry(TaskExecutors.immediate, ResumeOnComplete(waiter)))
            task.flushIfComplete()
            waiter.getResult()
        }
    }

    @Throws(Throwable::class)
    fun invokeUnsupported(
        receiver: Any?,
        method: Method?,
        args: Array<Any?>?,
    ): Any? = throw AssertionError()

    override fun toString() = when (kind) {
        10.toByte() -> {
            // For example, a hash code of 255 gives "ff".
            val hex = hashCode().toString(16)
            "CreationExtras.Key@$hex<${KotlinClasses.of(ExtrasKey::class.java).displayName()}>"
        }

        13.toByte() -> "SharingStarted.Lazily"
        14.toByte() -> "ReusedSlotId"
        else -> super.toString()
    }

    override fun extractResult(task: PendingTask): Any? =
        when (kind) {
            25.toByte() -> {
                // The result must be a Bundle; the Intent under "notification_data" is wrapped,
                // and null is returned if it is absent.
                val data = (task.result() as Bundle)
                    .getParcelable<Intent>("notification_data")

                data?.let { IntentHolder(it) }
            }

            else -> {
                if (task.succeeded()) task.result() as Bundle?
                else {
                    // The error is only logged when debug logging is enabled for the "Rpc" tag.
                    if (Log.isLoggable("Rpc", Log.DEBUG)) {
                        val errorString = task.error()
                        Log.d("Rpc", "Error making request: $errorString")
                    }

                    // The task's error is kept as the cause under the "SERVICE_NOT_AVAILABLE"
                    // message.
                    throw IOException(
                        "SERVICE_NOT_AVAILABLE",
                        task.error(),
                    )
                }
            }
        }

    override fun isRetained(link: NodeLink) = false

    override fun wrapClass(c: Class<*>) = ComposerOps.createInstance(c)

    override fun now() = System.currentTimeMillis()

    override fun scheduleEvent(
        node: TreeNode,
        offset: Long,
        target: HitResult,
        pointerType: Int,
        inLayer: Boolean,
    ) {
        val chain = node.chain
        val outer = chain.outer
        // Converts the offset into the outer coordinator's space before hit-testing from there.
        val position = outer.fromParentPosition(offset)
        chain.outer.hitTest(Coordinator.pointerSource, position, target, 1, inLayer)
    }

    override fun createFromSpec(classRef: ClassRef, extras: Extras) = createAdapter(classRef.jClass, extras)

    override fun reset() {}

    override fun isAllowed(link: NodeLink) = NodeChecks.isPresent(
        NodeLookup.find(NodeLinks.resolve(link), false)
    )

    override fun shouldProcess(
        target: HitResult,
        node: TreeNode,
    ) = false

    override fun createProcessor(spec: ProcessorSpec) = DefaultProcessor(spec, 4)

    override fun createFallbackTypeface(
        family: GenericFamily,
        weight: FontWeight,
        style: Int,
    ): Typeface? {
        // Weights are grouped by hundreds: 550 gives 5 and "sans-serif-medium", 650 gives 6 and
        // "sans-serif", and anything outside 0 to 1099 falls to "sans-serif".
        val familyName: String? = when (weight.weight / 100) {
            0, 1 -> "sans-serif-thin"
            2, 3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            6, 7 -> "sans-serif"
            8, 9, 10 -> "sans-serif-black"
            else -> "sans-serif"
        }

        val namedDefault = if (familyName.isNullOrEmpty()) null
        else {
            val typeface = Companion.resolveTypeface(
                familyName = familyName,
                weight = weight,
                style = style,
            )

            val typefaceStyle = CollectionUtils.typefaceStyle(weight, style)

            // If the named family resolves to the same typeface as the styled default or the
            // unnamed resolution, the name is treated as unavailable and null is returned.
            when (typeface) {
                Typeface.create(
                    Typeface.DEFAULT,
                    typefaceStyle,
                ),
                Companion.resolveTypeface(
                    familyName = null,
                    weight = weight,
                    style = style,
                ),
                    -> null

                else -> typeface
            }
        }

        // In that case the result falls back to resolving "sans-serif" with the same weight and
        // style.
        return namedDefault
            ?: Companion.resolveTypeface(
                familyName = "sans-serif",
                weight = weight,
                style = style,
            )
    }

    // Resolves without a family name, so it gives either `Typeface.DEFAULT` or the platform
    // default for the style.
    override fun getTypeface(
        weight: FontWeight,
        style: Int,
    ) = Companion.resolveTypeface(
        familyName = null,
        weight = weight,
        style = style,
    )

    override fun getVersion(): Int = 8

    // True when the node has no semantics, or when its `clearsChildren` is anything other than
    // true.
    override fun isNotInvalid(node: TreeNode): Boolean = node.semantics()?.clearsChildren != true

    fun shouldIgnore(method: Method?): Boolean = false

    // Parameter numbers shown are 1-based, so index 0 gives "parameter #1".
    fun describeParameter(method: Method?, i: Int): String =
        "parameter #${i + 1}"

    fun matchesPattern(sequence: CharSequence?): Boolean = false

    override fun onEvent(index: Int, value: Any?) {}

    // `createFromSpec` also ends up here, passing the spec's `jClass`; both paths create the
    // instance through `wrapClass`.
    override fun createAdapter(
        c: Class<*>,
        extras: Extras,
    ) = wrapClass(c)
}
