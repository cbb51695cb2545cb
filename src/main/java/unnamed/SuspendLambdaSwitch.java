/*
 * Bundles thirteen coroutine bodies, numbered 0 through 12, into one continuation type that
 * branches on a byte label. A caller builds an instance through one of the constructors. invoke
 * then casts its input, asks create for a fresh copy carrying the same label and captured value,
 * and runs that copy's invokeSuspend with Unit. The bodies navigate to a route or destination,
 * forward editor or view state to callbacks, download and checksum an update package, swap a
 * running job, build preference and protobuf snapshots, read a content URI, wait on a deferred,
 * and look up a widget session. The argument and captured fields are the only state the bodies
 * read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.glance.session.SessionWorker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Several coroutine bodies share this class; label selects which one runs.
public final class SuspendLambdaSwitch extends SuspendLambdaBase implements SuspendBody {
  /**
   * Per-run input. For labels 4, 5, 6, 7, 10 and 11, create fills it with the value passed to
   * invoke. For the other labels it is set at construction and copied into each new instance.
   */
  public Object argument;

  /**
   * Selects the body in invoke, create and invokeSuspend, and is final, so a copy made by create
   * keeps it. Values outside 0–11 fall to the default branches, which create rebuilds as label 12.
   */
  public final byte label;

  /**
   * Value closed over by the body, such as the navigation controller, job holder or update info;
   * create passes it unchanged into each copy.
   */
  public final Object captured;

  /**
   * Label 1 only: keeps the controller and the pair whose first element names a destination route.
   */
  public SuspendLambdaSwitch(NavHostController navController, Pair workItem, Continuation continuation) {
    super(2, continuation);
    this.label = 1;
    this.captured = navController;
    this.argument = workItem;
  }

  /**
   * For labels whose argument arrives later through create; until then argument stays null.
   */
  public SuspendLambdaSwitch(Object captured, Continuation continuation, byte label) {
    super(2, continuation);
    this.label = label;
    this.captured = captured;
  }

  /**
   * For labels whose argument is fixed at construction and reused by every copy create makes.
   */
  public SuspendLambdaSwitch(Object argument, Object captured, Continuation continuation, byte label) {
    super(2, continuation);
    this.label = label;
    this.argument = argument;
    this.captured = captured;
  }

  /**
   * Labels 0, 1, 2, 8 and 12 run the body only for its side effects and return Unit. The other
   * labels return whatever invokeSuspend produces, such as the install Intent, a Boolean, a built
   * message or a session. The input cast must match the label, or a ClassCastException is thrown
   * before anything runs.
   */
  @Override
  public final Object invoke(Object input, Object continuation) {
    Unit unit = Unit.INSTANCE;
    switch (this.label) {
      case 1:
        ((SuspendLambdaSwitch) create((Continuation) continuation, (CoroutineScope) input)).invokeSuspend(unit);
        return unit;
      case 3:
        return ((SuspendLambdaSwitch) create((Continuation) continuation, (CoroutineScope) input)).invokeSuspend(unit);
      case 4:
        return ((SuspendLambdaSwitch) create((Continuation) continuation, (CoroutineScope) input)).invokeSuspend(unit);
      case 5:
        return ((SuspendLambdaSwitch) create((Continuation) continuation, (VersionInfo) input)).invokeSuspend(unit);
      case 6:
        return ((SuspendLambdaSwitch) create((Continuation) continuation, (MutablePreferences) input)).invokeSuspend(unit);
      case 7:
        return ((SuspendLambdaSwitch) create((Continuation) continuation, (ProtoMessage) input)).invokeSuspend(unit);
      case 9:
        return ((SuspendLambdaSwitch) create((Continuation) continuation, (CoroutineScope) input)).invokeSuspend(unit);
      case 10:
        return ((SuspendLambdaSwitch) create((Continuation) continuation, (CoroutineScope) input)).invokeSuspend(unit);
      case 11:
        return ((SuspendLambdaSwitch) create((Continuation) continuation, (SessionManager) input)).invokeSuspend(unit);
      default:
        ((SuspendLambdaSwitch) create((Continuation) continuation, (CoroutineScope) input)).invokeSuspend(unit);
        return unit;
    }
  }

  /**
   * Builds the copy that invokeSuspend runs. value becomes the copy's argument only for labels 4,
   * 5, 6, 7, 10 and 11 and is ignored otherwise. The casts check that captured and argument hold
   * the types each label expects.
   */
  @Override
  public final Continuation create(Continuation continuation, Object value) {
    Object held;
    SuspendLambdaSwitch task;
    switch (this.label) {
      case 0:
        held = this.captured;
        return new SuspendLambdaSwitch((String) this.argument, (NavHostController) held, continuation, (byte) 0);
      case 1:
        held = this.captured;
        return new SuspendLambdaSwitch((NavHostController) held, (Pair) this.argument, continuation);
      case 2:
        held = this.captured;
        return new SuspendLambdaSwitch((StateSource) this.argument, (SuspendSink) held, continuation, (byte) 2);
      case 3:
        held = this.captured;
        return new SuspendLambdaSwitch((UpdateArgs) this.argument, (UpdateInfo) held, continuation, (byte) 3);
      case 4:
        task = new SuspendLambdaSwitch((JobHolder) this.captured, continuation, (byte) 4);
        task.argument = value;
        return task;
      case 5:
        task = new SuspendLambdaSwitch((VersionInfo) this.captured, continuation, (byte) 5);
        task.argument = value;
        return task;
      case 6:
        task = new SuspendLambdaSwitch((ArrayList) this.captured, continuation, (byte) 6);
        task.argument = value;
        return task;
      case 7:
        task = new SuspendLambdaSwitch((ItemMap) this.captured, continuation, (byte) 7);
        task.argument = value;
        return task;
      case 8:
        held = this.captured;
        return new SuspendLambdaSwitch((ChangeFlow) this.argument, (StateSource) held, continuation, (byte) 8);
      case 9:
        held = this.captured;
        return new SuspendLambdaSwitch((Context) this.argument, (Uri) held, continuation, (byte) 9);
      case 10:
        task = new SuspendLambdaSwitch((SuspendBody) this.captured, continuation, (byte) 10);
        task.argument = value;
        return task;
      case 11:
        task = new SuspendLambdaSwitch((SessionWorker) this.captured, continuation, (byte) 11);
        task.argument = value;
        return task;
      default:
        held = this.captured;
        return new SuspendLambdaSwitch((EditorState) this.argument, (ChangeFlow) held, continuation, (byte) 12);
    }
  }

  /**
   * Runs the selected body in one pass with no suspension point, and throwOnFailure first rethrows
   * a failed result handed in. Any Throwable leaves through sneakyThrow unwrapped, so checked
   * exceptions reach the caller as they are.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      switch (this.label) {
        case 0:
          {
            ComposerOps.throwOnFailure(result);
            String route = (String) this.argument;
            // A null route skips navigation; otherwise the route gets a prefix, so "42" navigates
            // to "task/42".
            if (route != null) {
              NavHostController.navigateTo((NavHostController) captured, "task/".concat(route));
            }
            return unit;
          }
        case 1:
          {
            ComposerOps.throwOnFailure(result);
            Pair item = (Pair) this.argument;
            EnumEntries entries = Destination.entries;
            Iterator iterator = entries.iterator();
            Object found = null;
            while (iterator.hasNext()) {
              Object next = iterator.next();
              // Entries are scanned in declaration order and the first route equal to the pair's
              // first element wins; with no match, navigation is skipped.
              if (((Destination) next).route.equals(item != null ? (String) item.getFirst() : null)) {
                found = next;
                break;
              }
            }
            Destination destination = (Destination) found;
            if (destination != null) {
              NavHostController queue = (NavHostController) captured;
              queue.navigate(destination.route, new NavigateOptions(queue, (byte) 3));
            }
            return unit;
          }
        case 2:
          {
            ComposerOps.throwOnFailure(result);
            StateSource state = (StateSource) this.argument;
            // The result is forwarded only when the state reports one and the stored result is
            // non-null.
            if (((EditorState) state.getValue()).hasResult) {
              TaskResult taskResult = ((EditorState) state.getValue()).result;
              if (taskResult != null) {
                ((SuspendSink) captured).invoke(taskResult.value);
              }
            }
            return unit;
          }
        case 3:
          {
            UpdateInfo updateInfo = (UpdateInfo) captured;
            ComposerOps.throwOnFailure(result);
            UpdateArgs args = (UpdateArgs) this.argument;
            MutableStateFlow status = (MutableStateFlow) args.status;
            // Progress resets to 0 before any file or network work, so observers see a new attempt
            // at once.
            status.setValue(new DownloadProgress(0));
            Context context = (Context) args.context;
            File directory = new File(context.getCacheDir(), "updates");
            directory.mkdirs();
            // Every earlier file in the updates directory is deleted first. listFiles returns null
            // when the directory cannot be listed, and that skips the cleanup.
            File[] oldFiles = directory.listFiles();
            if (oldFiles != null) {
              for (File oldFile : oldFiles) {
                oldFile.delete();
              }
            }
            File apkFile = new File(directory, Strings.versionedFilename(updateInfo.version, "tandem-", ".apk"));
            Response response;
            try {
              OkHttpClient httpClient = (OkHttpClient) args.httpClient;
              Request.Builder requestBuilder = new Request.Builder();
              requestBuilder.url(updateInfo.url);
              Request request = requestBuilder.build();
              // The request runs synchronously on the calling thread. If no response is obtained,
              // the partial file is deleted, the status is set to failed, and null is returned
              // instead of an Intent.
              response = httpClient.newCall(request).execute();
            } catch (Exception e) {
              apkFile.delete();
              status.setValue(DownloadFailed.INSTANCE);
              return null;
            }
            try {
              try {
                if (!response.isSuccessful()) {
                  // A status outside 200–299 becomes an IOException, so it takes the same cleanup
                  // path as a broken stream or a bad checksum.
                  throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                Long total = Long.valueOf(body.contentLength());
                long downloaded = 0L;
                // An unknown length disables progress reporting
                if (total.longValue() <= 0L) {
                  total = null;
                }
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                InputStream input = body.byteStream();
                try {
                  FileOutputStream output = new FileOutputStream(apkFile);
                  try {
                    // Each 64 KiB chunk is written to the file and fed to the digest in the same
                    // pass, so the hash covers exactly the bytes written to disk.
                    byte[] buffer = new byte[65536];
                    while (true) {
                      int read = input.read(buffer);
                      if (read < 0) {
                        break;
                      }
                      output.write(buffer, 0, read);
                      digest.update(buffer, 0, read);
                      downloaded += (long) read;
                      if (total != null) {
                        // The percentage is computed in long arithmetic before narrowing: 32768 of
                        // 131072 bytes gives 100 * 32768 / 131072 = 25.
                        status.setValue(new DownloadProgress((int) (100L * downloaded / total.longValue())));
                      }
                    }
                  } catch (Throwable writeError) {
                    // closeFinally closes the stream while keeping the original error primary, and
                    // the error is then rethrown to the outer handlers.
                    CloseableKt.closeFinally(output, writeError);
                    throw writeError;
                  }
                  output.close();
                } catch (Throwable readError) {
                  CloseableKt.closeFinally(input, readError);
                  throw readError;
                }
                input.close();
                byte[] hash = digest.digest();
                // The digest bytes are joined with no separator through HexFormatter and compared,
                // ignoring case, with updateInfo.sha256. Any difference throws, which discards the
                // file.
                if (!ArraysKt.joinToString(hash, "", "", "", -1, "...", new HexFormatter((byte) 24)).equalsIgnoreCase(updateInfo.sha256)) {
                  throw new IOException("SHA-256 mismatch");
                }
              } catch (Throwable error) {
                CloseableKt.closeFinally(response, error);
                throw error;
              }
              response.close();
              // Ready is published only after the checksum matched and the response closed. If
              // building the content URI then throws, the catch below still deletes the file and
              // reports failure.
              status.setValue(DownloadReady.INSTANCE);
              // The authority is the package name plus ".updates", so a FileProvider declared
              // under that authority must be able to serve the cache updates directory.
              Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updates", apkFile);
              // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI, and
              // FLAG_ACTIVITY_NEW_TASK starts it from outside an activity.
              return new Intent(Intent.ACTION_VIEW)
                  .setDataAndType(uri, "application/vnd.android.package-archive")
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
              apkFile.delete();
              status.setValue(DownloadFailed.INSTANCE);
              return null;
            }
          }
        case 4:
          {
            ComposerOps.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.argument;
            JobHolder holder = (JobHolder) captured;
            boolean started = true;
            // The old job is taken out of the holder before the launch and handed to the new
            // JobTask along with the holder.
            Job previous = (Job) holder.job.getAndSet(null);
            AtomicReference jobRef = holder.job;
            Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobTask(previous, holder, null, (byte) 6));
            // The new job is installed only while the slot is empty. If another caller stored a
            // job first, the loop stops and the body returns false, although the job launched here
            // is already running.
            while (!jobRef.compareAndSet(null, job)) {
              if (jobRef.get() != null) {
                started = false;
                break;
              }
            }
            return started;
          }
        case 5:
          {
            ComposerOps.throwOnFailure(result);
            VersionInfo version = (VersionInfo) this.argument;
            // True only for a release version whose code does not exceed the captured one. With a
            // captured code of 42, a release of 40 or 42 gives true and 43 gives false; any
            // non-release version gives false.
            return version instanceof ReleaseVersion && version.code <= ((VersionInfo) captured).code;
          }
        case 6:
          {
            ComposerOps.throwOnFailure(result);
            MutablePreferences prefs = ((MutablePreferences) this.argument).newBuilder();
            ArrayList receivers = (ArrayList) captured;
            PrefKey receiversKey = WidgetManagerKeys.PROVIDERS;
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receivers, 10));
            int size = receivers.size();
            int nameIndex = 0;
            while (nameIndex < size) {
              Object next = receivers.get(nameIndex);
              nameIndex++;
              names.add(((GlanceAppWidgetReceiver) next).getClass().getName());
            }
            // Stores the set of receiver class names under the providers key; duplicates collapse,
            // and an empty list stores an empty set.
            prefs.putStringSet(receiversKey, CollectionsKt.toSet(names));
            int count = receivers.size();
            int index = 0;
            while (index < count) {
              Object next = receivers.get(index);
              index++;
              GlanceAppWidgetReceiver receiver = (GlanceAppWidgetReceiver) next;
              // Each receiver then gets its own key holding its widget's class name. These keys
              // use canonical names while the set above uses getName, so nested classes show "$"
              // there and "." here.
              String receiverName = receiver.getClass().getCanonicalName();
              // Local and anonymous classes have no canonical name. That case goes to
              // Preconditions.requireArgument, and the body returns null instead of preferences.
              if (receiverName == null) {
                Preconditions.requireArgument("no receiver name");
                return null;
              }
              PrefKey providerKey = WidgetManagerKeys.providerKey(receiverName);
              String providerName = receiver.getGlanceAppWidget().getClass().getCanonicalName();
              if (providerName == null) {
                Preconditions.requireArgument("no provider name");
                return null;
              }
              prefs.putString(providerKey, providerName);
            }
            return prefs.build();
          }
        case 7:
          {
            ComposerOps.throwOnFailure(result);
            ProtoMessage message = (ProtoMessage) this.argument;
            ProtoMessageBuilder builder = (ProtoMessageBuilder) message.newBuilderForType();
            // The incoming message is merged only when it differs from the default instance, so an
            // empty message starts from a fresh builder.
            if (!builder.defaultInstance.equals(message)) {
              builder.copyOnWrite();
              ProtoMessageBuilder.mergeFromInstance(builder.instance, message);
            }
            ItemMap itemMap = (ItemMap) captured;
            ProtoMessageBuilder messageBuilder = (ProtoMessageBuilder) builder;
            // The version is written back unchanged and the entries are cleared; all other fields
            // carry over from the merge.
            int version = ((ProtoMessage) messageBuilder.instance).getVersion();
            messageBuilder.copyOnWrite();
            ((ProtoMessage) messageBuilder.instance).setVersion(version);
            messageBuilder.copyOnWrite();
            ((ProtoMessage) messageBuilder.instance).clearEntries();
            for (Map.Entry entry : (Set<Map.Entry>) itemMap.items.entrySet()) {
              ItemKey key = (ItemKey) entry.getKey();
              int value = ((Number) entry.getValue()).intValue();
              // An entry is added only when its value is in the selected set. Items A=1 and B=2
              // with selected {2} yield one entry, B=2.
              if (itemMap.selected.contains(Integer.valueOf(value))) {
                ProtoMessageBuilder entryBuilder = ItemEntry.newBuilder();
                entryBuilder.copyOnWrite();
                ((ItemEntry) entryBuilder.instance).setKey(key);
                entryBuilder.copyOnWrite();
                ((ItemEntry) entryBuilder.instance).setValue(value);
                messageBuilder.copyOnWrite();
                ((ProtoMessage) messageBuilder.instance).addEntry((ItemEntry) entryBuilder.build());
              }
            }
            return messageBuilder.build();
          }
        case 8:
          ComposerOps.throwOnFailure(result);
          // The callback fires only if the view state is ready at the moment this body runs.
          if (((ViewState) ((StateSource) captured).getValue()).ready) {
            ((ChangeFlow) this.argument).invoke();
          }
          return unit;
        case 9:
          {
            ComposerOps.throwOnFailure(result);
            Object bytes = null;
            // When openInputStream returns null, the body returns null. Otherwise it returns the
            // full contents as a byte array and closes the stream on both the success and the
            // error path.
            InputStream stream = ((Context) this.argument).getContentResolver().openInputStream((Uri) captured);
            if (stream != null) {
              try {
                bytes = ByteStreamsKt.readBytes(stream);
              } catch (Throwable error) {
                CloseableKt.closeFinally(stream, error);
                throw error;
              }
              stream.close();
            }
            return bytes;
          }
        case 10:
          {
            ComposerOps.throwOnFailure(result);
            // The dispatcher is taken from the scope's ContinuationInterceptor element. The body
            // is launched on it in GlobalScope with UNDISPATCHED, so it begins on the current
            // thread until its first suspension.
            CoroutineContext.Element element = ((CoroutineScope) this.argument).getCoroutineContext().get(ContinuationInterceptor.Key);
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
            Object outcome = dispatcher;
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
            BodyRunner runner = new BodyRunner(deferred, (SuspendBody) captured, null, (byte) 2);
            BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, runner);
            // If the body finished during that undispatched start, the loop is skipped and
            // getCompleted supplies the value. Otherwise runBlocking waits on the same dispatcher
            // and its result is returned, while an interrupt just retries the wait.
            while (!deferred.isCompleted()) {
              try {
                // The blocking wait can be interrupted without declaring it
                if (false) {
                  throw (InterruptedException) null;
                }
                outcome = BuildersKt.runBlocking(dispatcher, new JobAwaiter(deferred, null, (byte) 21));
              } catch (InterruptedException e) {
                continue;
              }
              return outcome;
            }
            outcome = deferred.getCompleted();
            return outcome;
          }
        case 11:
          {
            ComposerOps.throwOnFailure(result);
            SessionManager registry = (SessionManager) this.argument;
            // Returns the session the registry holds under the worker's key.
            String key = ((SessionWorker) captured).key;
            return (AppWidgetSession) registry.getSessions().get(key);
          }
        default:
          ComposerOps.throwOnFailure(result);
          // Label 12 and any unknown label: the callback runs only when the editor state has asked
          // to close.
          if (((EditorState) this.argument).closeRequested) {
            ((ChangeFlow) captured).invoke();
          }
          return unit;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is rethrown as it is.
   * The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
