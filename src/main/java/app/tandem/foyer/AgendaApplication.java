/*
 * Sets up the app's shared services once per process start, then starts its long-running
 * background work. The container must be assigned first, because every later step reads it through
 * getContainer, which throws until it is set. After that, the steps install a crash handler, send
 * a pending crash report if a crash file exists, create the reminders notification channel, and
 * feed a debounced mix of agenda data and settings into the notification helper. Finally they
 * start attachment cleanup, enqueue the hourly sync request and launch three refresher coroutines,
 * each on its own Job.
 */
package app.tandem.foyer;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.tandem.foyer.data.sync.SyncWorker;

import java.io.File;
import java.util.Collections;

import unnamed.AgendaRefresher;
import unnamed.AgendaRepository;
import unnamed.AppContainer;
import unnamed.AttachmentRepository;
import unnamed.AttachmentStore;
import unnamed.BoundFunctionRef;
import unnamed.CleanupStep;
import unnamed.CollectionUtils;
import unnamed.CombinedFlow;
import unnamed.CrashLogger;
import unnamed.CrashReportSender;
import unnamed.DefaultCrashHandler;
import unnamed.EnqueuePolicy;
import unnamed.FlowHolder;
import unnamed.ListFlow;
import unnamed.MappedFlow;
import unnamed.MergeTransform;
import unnamed.NotificationHelper;
import unnamed.PeriodicRequest;
import unnamed.PeriodicRequestBuilder;
import unnamed.Preferences;
import unnamed.SharedState;
import unnamed.SyncPolicy;
import unnamed.WorkEnqueuer;
import unnamed.WorkManagerProvider;
import unnamed.WorkRequestBuilderBase;
import unnamed.WorkSpecConfig;
import unnamed.WorkSpecDefaults;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AgendaApplication extends Application {
    /**
     * Stays null until onCreate assigns it, so code should read it through getContainer rather
     * than directly.
     */
    public AppContainer container;

    /**
     * Fails fast with UninitializedPropertyAccessException when called before onCreate has
     * assigned the container; the following throw null is never reached, because the call before
     * it always throws.
     */
    public final AppContainer getContainer() {
        AppContainer c = container;
        if (c == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        return c;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AppContainer container = new AppContainer(this);
        // Must happen before any getContainer call below, or that call throws.
        this.container = container;

        CrashLogger crashLogger = getContainer().crashLogger;
        // The current default handler is read before being replaced, so DefaultCrashHandler is
        // built with it alongside the crash logger.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
                new DefaultCrashHandler(crashLogger, previous));

        // A send is launched only when the crash logger's file exists; its coroutine runs on a
        // fresh Job with the IO dispatcher, apart from every other scope started here.
        if (((File) crashLogger.crashFile).exists()) {
            CompletableJob job = JobKt.Job(null);
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new CrashReportSender(crashLogger, null, (byte) 1));
        }

        NotificationHelper notificationHelper = getContainer().notificationHelper;
        Context context = notificationHelper.context;
        // Creating a channel that already exists is harmless, so this runs on every start.
        NotificationChannel channel = new NotificationChannel(
                "reminders", context.getString(R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(context.getString(R.string.notification_channel_reminders_desc));
        // Registration repeats on each start, which the comment above accepts.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        AgendaRepository repository = notificationHelper.repository;
        // Combines occurrence rows, households, member names and settings, then debounces by 1000
        // ms, so a burst yields one call to apply with the latest combined value. For example,
        // changes to rows and settings 200 ms apart produce a single apply about one second after
        // the second change; collection runs in the helper's own scope.
        CollectionUtils.launchIn(
                FlowKt.onEach(
                        FlowKt.debounce(
                                new CombinedFlow(
                                        new FlowHolder[]{
                                                (ListFlow) repository.occurrenceRowsFlow,
                                                (ListFlow) repository.householdsFlow,
                                                (MappedFlow) repository.memberNamesFlow,
                                                (SharedState) notificationHelper.settingsRepository.settingsFlow},
                                        new MergeTransform(5, null),
                                        (byte) 5),
                                1_000L),
                        new BoundFunctionRef(2, notificationHelper, NotificationHelper.class, "apply", "apply(Ljava/util/List;)V", 4, (byte) 1)),
                notificationHelper.scope);

        AttachmentRepository deviceRepo = getContainer().attachmentRepository;
        // Every emission of the attachment store's entries state runs CleanupStep against the
        // repository before the value passes on.
        Flow cleanup = FlowKt.onEach(
                (SharedState) ((AttachmentStore) deviceRepo.store).entries,
                new CleanupStep(deviceRepo, null, (byte) 19));
        CompletableJob cleanupJob = JobKt.Job(null);
        // This one Default dispatcher serves both the cleanup collection and the three refresher
        // launches.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CollectionUtils.launchIn(cleanup, CoroutineScopeKt.CoroutineScope(cleanupJob.plus(dispatcher)));

        Preferences preferences = getContainer().preferences;
        WorkRequestBuilderBase builder = new PeriodicRequestBuilder(SyncWorker.class);
        WorkSpecConfig workSpec = builder.workSpec;
        WorkSpecDefaults defaults = WorkSpecConfig.defaults;
        // Hourly period; the flex window is clamped between five minutes and the period
        workSpec.intervalDuration = 3600000L;
        // coerceIn(3600000, 300000, 3600000) yields 3600000, so the flex window equals the whole
        // one-hour period.
        workSpec.flexDuration = RangesKt.coerceIn(3600000L, 300000L, 3600000L);
        SyncPolicy policy = (SyncPolicy) preferences.syncPolicy;
        // Constraints for the sync request come from the stored sync policy in preferences.
        builder.workSpec.constraints = policy;
        PeriodicRequest workRequest = (PeriodicRequest) builder.build();
        // The request is enqueued under the fixed unique name periodic-refresh with the KEEP
        // policy, on every start.
        new WorkEnqueuer(
                WorkManagerProvider.getInstance((Context) preferences.context),
                "periodic-refresh",
                EnqueuePolicy.KEEP,
                Collections.singletonList(workRequest),
                0).enqueue();

        // Three refreshers start concurrently, differing only in their last argument; each has its
        // own Job, so there is no ordering or shared cancellation among them.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgendaRefresher(this, null, (byte) 0));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgendaRefresher(this, null, (byte) 1));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgendaRefresher(this, null, (byte) 2));
    }
}
