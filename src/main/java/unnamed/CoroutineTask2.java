package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.glance.session.SessionWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Several coroutine bodies share this class; label selects which one runs.
public final class CoroutineTask2 extends tk3 implements SuspendBody {
  public Object argument;

  public final byte label;

  public final Object captured;

  public CoroutineTask2(TaskQueue taskQueue, WorkItem workItem, wb0 continuation) {
    super(2, continuation);
    this.label = 1;
    this.captured = taskQueue;
    this.argument = workItem;
  }

  public CoroutineTask2(Object captured, wb0 continuation, byte label) {
    super(2, continuation);
    this.label = label;
    this.captured = captured;
  }

  public CoroutineTask2(Object argument, Object captured, wb0 continuation, byte label) {
    super(2, continuation);
    this.label = label;
    this.argument = argument;
    this.captured = captured;
  }

  @Override
  public final Object g(Object input, Object continuation) {
    byte classId = this.label;
    e14 unit = e14.a;
    switch (classId) {
      // Labels 1 and 0, 2, 8 and 12 (the default) run for their effect and always yield the unit
      // value; the other labels return the result of the body.
      case 1:
        ((CoroutineTask2) r((wb0) continuation, (jd0) input)).t(unit);
        return unit;
      case 3:
        return ((CoroutineTask2) r((wb0) continuation, (jd0) input)).t(unit);
      case 4:
        return ((CoroutineTask2) r((wb0) continuation, (jd0) input)).t(unit);
      case 5:
        return ((CoroutineTask2) r((wb0) continuation, (VersionInfo) input)).t(unit);
      case 6:
        return ((CoroutineTask2) r((wb0) continuation, (ArgsBuilder) input)).t(unit);
      case 7:
        return ((CoroutineTask2) r((wb0) continuation, (ProtoMessage) input)).t(unit);
      case 9:
        return ((CoroutineTask2) r((wb0) continuation, (jd0) input)).t(unit);
      case 10:
        return ((CoroutineTask2) r((wb0) continuation, (jd0) input)).t(unit);
      case 11:
        return ((CoroutineTask2) r((wb0) continuation, (ServiceRegistry) input)).t(unit);
      default:
        ((CoroutineTask2) r((wb0) continuation, (jd0) input)).t(unit);
        return unit;
    }
  }

  @Override
  public final wb0 r(wb0 continuation, Object value) {
    Object held;
    CoroutineTask2 task;
    switch (this.label) {
      case 0:
        held = this.captured;
        return new CoroutineTask2((String) this.argument, (TaskQueue) held, continuation, (byte) 0);
      case 1:
        held = this.captured;
        return new CoroutineTask2((TaskQueue) held, (WorkItem) this.argument, continuation);
      case 2:
        held = this.captured;
        return new CoroutineTask2((StateSource) this.argument, (SuspendSink) held, continuation, (byte) 2);
      case 3:
        held = this.captured;
        return new CoroutineTask2((UpdateArgs) this.argument, (UpdateInfo) held, continuation, (byte) 3);
      case 4:
        task = new CoroutineTask2((JobHolder) this.captured, continuation, (byte) 4);
        task.argument = value;
        return task;
      case 5:
        task = new CoroutineTask2((VersionInfo) this.captured, continuation, (byte) 5);
        task.argument = value;
        return task;
      case 6:
        task = new CoroutineTask2((ArrayList) this.captured, continuation, (byte) 6);
        task.argument = value;
        return task;
      case 7:
        task = new CoroutineTask2((ItemMap) this.captured, continuation, (byte) 7);
        task.argument = value;
        return task;
      case 8:
        held = this.captured;
        return new CoroutineTask2((ChangeFlow) this.argument, (StateSource) held, continuation, (byte) 8);
      case 9:
        held = this.captured;
        return new CoroutineTask2((Context) this.argument, (Uri) held, continuation, (byte) 9);
      case 10:
        task = new CoroutineTask2((SuspendBody) this.captured, continuation, (byte) 10);
        task.argument = value;
        return task;
      case 11:
        task = new CoroutineTask2((SessionWorker) this.captured, continuation, (byte) 11);
        task.argument = value;
        return task;
      default:
        held = this.captured;
        return new CoroutineTask2((TaskUpdate) this.argument, (ChangeFlow) held, continuation, (byte) 12);
    }
  }

  @Override
  public final Object t(Object result) {
    try {
      byte classId = this.label;
      e14 unit = e14.a;
      Object captured = this.captured;
      switch (classId) {
        case 0:
          {
            um1.M(result);
            String route = (String) this.argument;
            if (route != null) {
              // A null route leaves the queue where it is; any other value is opened under the
              // "task/" prefix.
              TaskQueue.navigateTo((TaskQueue) captured, "task/".concat(route));
            }
            return unit;
          }
        case 1:
          {
            um1.M(result);
            WorkItem item = (WorkItem) this.argument;
            kw0 entries = Destination.entries;
            EntryIterator iterator = new EntryIterator(entries, (byte) 0);
            Object found = null;
            while (iterator.hasNext()) {
              Object next = iterator.next();
              // A null item or route matches no destination, so nothing is navigated.
              if (((Destination) next).route.equals(item != null ? (String) item.route : null)) {
                found = next;
                break;
              }
            }
            Destination destination = (Destination) found;
            if (destination != null) {
              TaskQueue queue = (TaskQueue) captured;
              queue.navigate(destination.route, new NavigateOptions(queue, (byte) 3));
            }
            return unit;
          }
        case 2:
          {
            um1.M(result);
            zh3 state = (StateSource) this.argument;
            // A result is submitted only when the update is flagged as having one and that result
            // is not null.
            if (((TaskUpdate) state.getValue()).hasResult) {
              TaskResult taskResult = ((TaskUpdate) state.getValue()).result;
              if (taskResult != null) {
                ((SuspendSink) captured).submit(taskResult.value);
              }
            }
            return unit;
          }
        case 3:
          {
            UpdateInfo updateInfo = (UpdateInfo) captured;
            um1.M(result);
            UpdateArgs args = (UpdateArgs) this.argument;
            ci3 status = (ci3) args.status;
            // Progress is reset to zero before any file or network work, so the status never shows
            // a previous attempt's value.
            status.k(null, new DownloadProgress(0));
            Context context = (Context) args.context;
            // Every update attempt starts from an emptied "updates" cache directory, so at most
            // one downloaded package is left behind.
            File directory = new File(context.getCacheDir(), "updates");
            directory.mkdirs();
            File[] oldFiles = directory.listFiles();
            if (oldFiles != null) {
              for (File oldFile : oldFiles) {
                oldFile.delete();
              }
            }
            File apkFile = new File(directory, Strings.versionedFilename(updateInfo.version, "tandem-", ".apk"));
            uz2 response;
            try {
              rd2 httpClient = (rd2) args.httpClient;
              y3 requestBuilder = new y3((byte) 8);
              requestBuilder.Q(updateInfo.url);
              UpdateArgs request = requestBuilder.m();
              // A failure before any response exists deletes the target file and reports
              // DownloadFailed, returning null instead of an intent.
              response = new uu2(httpClient, request).d();
            } catch (Exception e) {
              apkFile.delete();
              status.k(null, DownloadFailed.INSTANCE);
              return null;
            }
            try {
              try {
                // A non-success status is turned into an IOException so it takes the same
                // delete-and-fail path as a stream error.
                if (!response.f()) {
                  throw new IOException("HTTP " + response.i);
                }
                vz2 body = response.l;
                Long total = Long.valueOf(body.b());
                long downloaded = 0L;
                // An unknown length disables progress reporting
                if (total.longValue() <= 0L) {
                  total = null;
                }
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                InputStream input = body.i().X();
                try {
                  FileOutputStream output = new FileOutputStream(apkFile);
                  try {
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
                        // Progress is integer percent of received bytes over the declared length,
                        // e.g. 32768 of 131072 bytes gives 25; an over-long body can report above
                        // 100.
                        status.k(null, new DownloadProgress((int) (100L * downloaded / total.longValue())));
                      }
                    }
                  } catch (Throwable writeError) {
                    // The writer is closed with the error attached before rethrowing, so the
                    // original failure is what propagates.
                    lf0.k(output, writeError);
                    throw writeError;
                  }
                  output.close();
                } catch (Throwable readError) {
                  lf0.k(input, readError);
                  throw readError;
                }
                input.close();
                byte[] hash = digest.digest();
                // The file is kept only when the lowercase or uppercase hex of the SHA-256 over
                // every byte written matches updateInfo.sha256; any difference deletes it and
                // reports DownloadFailed.
                if (!rl.I0(hash, "", new HexFormatter((byte) 24), 30).equalsIgnoreCase(updateInfo.sha256)) {
                  throw new IOException("SHA-256 mismatch");
                }
              } catch (Throwable error) {
                lf0.k(response, error);
                throw error;
              }
              // The response is closed only after the hash check passes; on any earlier error it
              // is closed inside the catch above.
              response.close();
              status.k(null, DownloadReady.INSTANCE);
              // The authority is the package name plus ".updates", which has to match the
              // FileProvider declared for the cache directory.
              Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updates", apkFile);
              // The flags value 268435457 combines FLAG_ACTIVITY_NEW_TASK with
              // FLAG_GRANT_READ_URI_PERMISSION so the installer can read the content URI from
              // outside an activity.
              return new Intent("android.intent.action.VIEW")
                  .setDataAndType(uri, "application/vnd.android.package-archive")
                  .addFlags(268435457);
            } catch (Exception e) {
              apkFile.delete();
              status.k(null, DownloadFailed.INSTANCE);
              return null;
            }
          }
        case 4:
          {
            um1.M(result);
            jd0 scope = (jd0) this.argument;
            JobHolder holder = (JobHolder) captured;
            boolean started = true;
            // The held job is detached first and handed to the new JobTask as the one it replaces.
            qk1 previous = (qk1) holder.job.getAndSet(null);
            AtomicReference jobRef = holder.job;
            mh3 job = f13.C(scope, null, null, new JobTask(previous, holder, null, (byte) 6), 3);
            // The new job is installed only if the slot is still empty; if another caller filled
            // it in between, this returns false.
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
            um1.M(result);
            VersionInfo version = (VersionInfo) this.argument;
            // True only for a release version whose code is no newer than the captured version's
            // code.
            return version instanceof ReleaseVersion && version.code <= ((VersionInfo) captured).code;
          }
        case 6:
          {
            um1.M(result);
            ArgsBuilder prefs = ((ArgsBuilder) this.argument).newBuilder();
            ArrayList receivers = (ArrayList) captured;
            dp2 receiversKey = q71.g;
            // Receiver class names are stored as a set, so duplicates of one class collapse to a
            // single name.
            ArrayList names = new ArrayList<>(c30.r(receivers, 10));
            int size = receivers.size();
            int nameIndex = 0;
            while (nameIndex < size) {
              Object next = receivers.get(nameIndex);
              nameIndex++;
              names.add(((u71) next).getClass().getName());
            }
            prefs.putStringSet(receiversKey, b30.J0(names));
            int count = receivers.size();
            int index = 0;
            while (index < count) {
              Object next = receivers.get(index);
              index++;
              u71 receiver = (u71) next;
              String receiverName = receiver.getClass().getCanonicalName();
              // Anonymous or local classes have no canonical name; that aborts the whole build and
              // returns null rather than writing a partial set of preferences.
              if (receiverName == null) {
                zk.g("no receiver name");
                return null;
              }
              dp2 providerKey = l71.a(receiverName);
              String providerName = receiver.a().getClass().getCanonicalName();
              if (providerName == null) {
                zk.g("no provider name");
                return null;
              }
              prefs.putString(providerKey, providerName);
            }
            return prefs.build();
          }
        case 7:
          {
            um1.M(result);
            ProtoMessage message = (ProtoMessage) this.argument;
            t61 builder = (t61) message.b(5);
            // The builder is brought in line with the incoming message when they differ, so its
            // fields start from that message.
            if (!builder.f.equals(message)) {
              builder.d();
              t61.e(builder.g, message);
            }
            ItemMap itemMap = (ItemMap) captured;
            t61 messageBuilder = (ProtoMessageBuilder) builder;
            // The version is read and written back so that only the entry list gets rebuilt.
            int version = ((ProtoMessage) messageBuilder.g).getVersion();
            messageBuilder.d();
            ((ProtoMessage) messageBuilder.g).setVersion(version);
            messageBuilder.d();
            ((ProtoMessage) messageBuilder.g).clearEntries();
            for (Map.Entry entry : (Set<Map.Entry>) itemMap.items.entrySet()) {
              ItemKey key = (ItemKey) entry.getKey();
              int value = ((Number) entry.getValue()).intValue();
              // Only items whose value is in the selected set are written; every other item is
              // dropped from the message.
              if (itemMap.selected.contains(Integer.valueOf(value))) {
                t61 entryBuilder = ItemEntry.newBuilder();
                entryBuilder.d();
                ((ItemEntry) entryBuilder.g).setKey(key);
                entryBuilder.d();
                ((ItemEntry) entryBuilder.g).setValue(value);
                messageBuilder.d();
                ((ProtoMessage) messageBuilder.g).addEntry((ItemEntry) entryBuilder.a());
              }
            }
            return messageBuilder.a();
          }
        case 8:
          um1.M(result);
          if (((ViewState) ((StateSource) captured).getValue()).ready) {
            ((ChangeFlow) this.argument).trigger();
          }
          return unit;
        case 9:
          {
            um1.M(result);
            Object bytes = null;
            // A null stream from the resolver yields null instead of throwing.
            InputStream stream = ((Context) this.argument).getContentResolver().openInputStream((Uri) captured);
            if (stream != null) {
              try {
                bytes = lb4.T(stream);
              } catch (Throwable error) {
                lf0.k(stream, error);
                throw error;
              }
              stream.close();
            }
            return bytes;
          }
        case 10:
          {
            um1.M(result);
            xc0 element = ((jd0) this.argument).n().w(b91.q);
            cd0 dispatcher = (cd0) element;
            Object outcome = dispatcher;
            zk1 deferred = kb4.a();
            BodyRunner runner = new BodyRunner(deferred, (SuspendBody) captured, null, (byte) 2);
            f13.B(k81.f, dispatcher, md0.UNDISPATCHED, runner);
            // This loops until the deferred finishes, waiting on the dispatcher each time; an
            // interrupt just retries the wait.
            while (deferred.Q() instanceof bf1) {
              try {
                // The blocking wait can be interrupted without declaring it
                if (false) {
                  throw (InterruptedException) null;
                }
                outcome = ez3.J(dispatcher, new JobAwaiter(deferred, null, (byte) 21));
              } catch (InterruptedException e) {
                continue;
              }
              return outcome;
            }
            // Reached only once the deferred is already complete, so its result is read directly.
            outcome = deferred.L();
            return outcome;
          }
        case 11:
          {
            um1.M(result);
            ServiceRegistry registry = (ServiceRegistry) this.argument;
            String key = ((SessionWorker) captured).k;
            return (jk) registry.sessions.get(key);
          }
        default:
          um1.M(result);
          if (((TaskUpdate) this.argument).closeRequested) {
            ((ChangeFlow) captured).trigger();
          }
          return unit;
      }
    } catch (Throwable thrown) {
      // Checked exceptions are rethrown unchanged without being declared or wrapped.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
