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
import unnamed.BackgroundDispatcher;
import unnamed.BoundFunctionRef;
import unnamed.CleanupStep;
import unnamed.CollectionUtils;
import unnamed.CombinedFlow;
import unnamed.ContextUtils;
import unnamed.CrashLogger;
import unnamed.CrashReportSender;
import unnamed.DefaultCrashHandler;
import unnamed.DispatcherProvider;
import unnamed.EnqueuePolicy;
import unnamed.FlowHolder;
import unnamed.JsonFieldWriter;
import unnamed.LaunchHelper;
import unnamed.ListFlow;
import unnamed.MappedFlow;
import unnamed.MergeTransform;
import unnamed.MutableFlowAdapter;
import unnamed.NotificationHelper;
import unnamed.ParentJob;
import unnamed.PeriodicRequest;
import unnamed.PeriodicRequestBuilder;
import unnamed.Preferences;
import unnamed.RangeUtils;
import unnamed.RuntimeUtils;
import unnamed.ScopeFactory;
import unnamed.SharedState;
import unnamed.SyncPolicy;
import unnamed.TaskDispatcher;
import unnamed.WorkEnqueuer;
import unnamed.WorkManagerProvider;
import unnamed.WorkRequestBuilderBase;
import unnamed.WorkSpecConfig;
import unnamed.WorkSpecDefaults;

public final class AgendaApplication extends Application {
    public AppContainer container;

    /**
     * Fails with an uninitialized-property error if read before onCreate has assigned the
     * container.
     */
    public final AppContainer getContainer() {
        AppContainer c = container;
        if (c == null) {
            RuntimeUtils.throwUninitialized("container");
            throw null;
        }
        return c;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AppContainer container = new AppContainer(this);
        // Must be assigned before any getContainer call below, which would otherwise throw.
        this.container = container;

        CrashLogger crashLogger = getContainer().crashLogger;
        // The previous default handler is kept and passed on so the crash is still handed to it
        // after logging.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
                new DefaultCrashHandler(crashLogger, previous));

        // A crash file left from an earlier run is sent in the background; startup does not wait
        // for the send.
        if (((File) crashLogger.crashFile).exists()) {
            ParentJob job = JsonFieldWriter.newJob();
            TaskDispatcher standardDispatcher = DispatcherProvider.standard;
            LaunchHelper.launch(
                    ScopeFactory.scopeOf(ContextUtils.combine(job, BackgroundDispatcher.instance)),
                    null,
                    null,
                    new CrashReportSender(crashLogger, null, (byte) 1),
                    3);
        }

        NotificationHelper notificationHelper = getContainer().notificationHelper;
        Context context = notificationHelper.context;
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Creating a channel that already
        // exists is harmless, so this runs on every start.
        NotificationChannel channel = new NotificationChannel(
                "reminders", context.getString(R.string.notification_channel_reminders), 3);
        channel.setDescription(context.getString(R.string.notification_channel_reminders_desc));
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        AgendaRepository repository = notificationHelper.repository;
        // Reminders are recomputed whenever any of the four sources changes, debounced by 1000 ms
        // so a burst of updates triggers one apply call.
        CollectionUtils.launchIn(
                new MutableFlowAdapter(
                        RuntimeUtils.debounce(
                                new CombinedFlow(
                                        new FlowHolder[]{
                                                (ListFlow) repository.occurrenceRowsFlow,
                                                (ListFlow) repository.householdsFlow,
                                                (MappedFlow) repository.memberNamesFlow,
                                                (SharedState) notificationHelper.settingsRepository.settingsFlow},
                                        new MergeTransform(5, null),
                                        (byte) 5),
                                1_000L),
                        new BoundFunctionRef(2, notificationHelper, NotificationHelper.class, "apply", "apply(Ljava/util/List;)V", 4, (byte) 1),
                        (byte) 2),
                notificationHelper.scope);

        AttachmentRepository deviceRepo = getContainer().attachmentRepository;
        MutableFlowAdapter cleanup = new MutableFlowAdapter(
                (SharedState) ((AttachmentStore) deviceRepo.store).entries,
                new CleanupStep(deviceRepo, null, (byte) 19),
                (byte) 2);
        // The cleanup collector gets its own job and scope, so a failure there does not cancel the
        // other startup work.
        ParentJob cleanupJob = JsonFieldWriter.newJob();
        TaskDispatcher dispatcher = DispatcherProvider.standard;
        CollectionUtils.launchIn(cleanup, ScopeFactory.scopeOf(ContextUtils.combine(cleanupJob, dispatcher)));

        Preferences preferences = getContainer().preferences;
        WorkRequestBuilderBase builder = new PeriodicRequestBuilder(SyncWorker.class);
        WorkSpecConfig workSpec = builder.workSpec;
        WorkSpecDefaults defaults = WorkSpecConfig.defaults;
        // Hourly period; the flex window is clamped between five minutes and the period
        workSpec.intervalDuration = 3600000L;
        // With a 3600000 ms period the clamp to [300000, 3600000] returns 3600000, so the flex
        // window spans the whole hour.
        workSpec.flexDuration = RangeUtils.coerceIn(3600000L, 300000L, 3600000L);
        SyncPolicy policy = (SyncPolicy) preferences.syncPolicy;
        builder.workSpec.constraints = policy;
        PeriodicRequest workRequest = (PeriodicRequest) builder.build();
        // KEEP leaves an already scheduled "periodic-refresh" untouched, so restarting the app
        // does not reset its timing.
        new WorkEnqueuer(
                WorkManagerProvider.getInstance((Context) preferences.context),
                "periodic-refresh",
                EnqueuePolicy.KEEP,
                Collections.singletonList(workRequest),
                0).enqueue();

        // Three independent refresh jobs, each with its own job so one failing does not cancel the
        // others.
        LaunchHelper.launch(ScopeFactory.scopeOf(ContextUtils.combine(JsonFieldWriter.newJob(), dispatcher)), null, null, new AgendaRefresher(this, null, (byte) 0), 3);
        LaunchHelper.launch(ScopeFactory.scopeOf(ContextUtils.combine(JsonFieldWriter.newJob(), dispatcher)), null, null, new AgendaRefresher(this, null, (byte) 1), 3);
        LaunchHelper.launch(ScopeFactory.scopeOf(ContextUtils.combine(JsonFieldWriter.newJob(), dispatcher)), null, null, new AgendaRefresher(this, null, (byte) 2), 3);
    }
}
