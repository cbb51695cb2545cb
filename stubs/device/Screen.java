// Stand-in for a person at the device's screen: launches the activity that the manifest names for
// the launcher, reads what the Compose stand-in recorded (ComposeRoot's element tree) and acts on
// it as a person would: a tap on the element that shows a text, typing into a field by its label,
// back, waiting. The start and the tests drive the screens through it.
package device;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeRoot;
import unnamed.UiActions;
import unnamed.UiElement;

import static org.robolectric.Shadows.shadowOf;

public final class Screen {
    public final ActivityController<? extends Activity> controller;

    private Screen(ActivityController<? extends Activity> controller) {
        this.controller = controller;
    }

    /** Starts the launcher activity of the manifest, as tapping the app's icon does. */
    public static Screen launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the intent names (as a widget's tap does). */
    @SuppressWarnings("unchecked")
    public static Screen launch(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "device.speech";
        recognizer.activityInfo.name = "device.speech.Recognizer";
        // Robolectric's package manager resolves only what is registered with it, so without this
        // entry a check for a speech recognizer finds none. The started intent itself is answered
        // in answerStartedActivities.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        Screen screen = new Screen(Robolectric.buildActivity(type, intent).setup());
        screen.settle(0.5);
        return screen;
    }

    public Activity activity() {
        return controller.get();
    }

    /** The element tree that the last composition recorded. */
    public UiElement tree() {
        List<ComposeRoot> live = ComposeRoot.live();
        return live.isEmpty() ? new UiElement("screen") : live.get(live.size() - 1).tree();
    }

    /** Runs the main thread and background work for about the given time. */
    public void settle(double seconds) {
        // At least one round always runs, so a zero or negative time still answers started
        // activities and idles the main looper.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            answerStartedActivities();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the activity started for a result: a file picker goes to pick, the camera to photograph,
     * and the device's speech recognizer (RECOGNIZE_SPEECH) gets the text of the property device.speak
     * (the start's --speak=TEXT) as its one result, or is cancelled.
     */
    private void answerStartedActivities() {
        Intent started = shadowOf(activity()).peekNextStartedActivityForResult() == null ? null
                : shadowOf(activity()).peekNextStartedActivityForResult().intent;
        if (started != null && started.getAction() != null && PICKERS.contains(started.getAction())) pick(started);
        if (started != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started.getAction())) photograph(started);
        if (started == null || !RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(started.getAction())) return;
        shadowOf(activity()).getNextStartedActivityForResult();
        String text = System.getProperty("device.speak");
        Intent result = new Intent();
        if (text != null) result.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(text)));
        shadowOf(activity()).receiveResult(started, text == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    private static final List<String> PICKERS = List.of(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK);
    private static int picks;

    /**
     * The device's file picker: a copy of the file that the property device.pick names (the start's
     * --pick=PATH), served at content://device.files/N/NAME, or cancelled with none.
     */
    private void pick(Intent started) {
        shadowOf(activity()).getNextStartedActivityForResult();
        String path = System.getProperty("device.pick");
        Intent result = null;
        if (path != null) {
            byte[] bytes;
            try {
                bytes = Files.readAllBytes(Path.of(path));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Uri uri = Uri.parse("content://device.files/" + ++picks + "/" + Uri.encode(Path.of(path).getFileName().toString()));
            shadowOf(activity().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
            result = new Intent().setData(uri);
        }
        shadowOf(activity()).receiveResult(started, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    /**
     * The device's camera: the picture is a copy of the file that the property device.photo names (the
     * start's --photo=PATH), written into the URI that the intent gives as its output; cancelled with none.
     */
    private void photograph(Intent started) {
        shadowOf(activity()).getNextStartedActivityForResult();
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        String path = System.getProperty("device.photo");
        System.out.println("device: the camera " + (path == null ? "was cancelled" : "took " + path + " into " + output));
        if (path != null) {
            try (ParcelFileDescriptor file = activity().getContentResolver().openFileDescriptor(output, "w");
                 OutputStream out = new FileOutputStream(file.getFileDescriptor())) {
                Files.copy(Path.of(path), out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        shadowOf(activity()).receiveResult(started, path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, null);
    }

    /** The elements whose own text, label or content description is the text, in screen order. */
    public List<UiElement> find(String text) {
        List<UiElement> found = new ArrayList<>();
        for (UiElement e : tree().all()) {
            if (text.equals(e.text()) || text.equals(e.get("description"))) found.add(e);
        }
        return found;
    }

    /** TEXT, or TEXT#N for the N-th element that shows it. */
    public UiElement element(String spec) {
        int n = 1;
        int hash = spec.lastIndexOf('#');
        // hash > 0 keeps a text that is only "#N" whole. A '#' not followed by digits alone is
        // also left as part of the text.
        if (hash > 0 && spec.substring(hash + 1).matches("\\d+")) {
            n = Integer.parseInt(spec.substring(hash + 1));
            spec = spec.substring(0, hash);
        }
        List<UiElement> found = find(spec);
        if (found.size() < n) throw new IllegalStateException("no element shows \"" + spec + "\"" + (n > 1 ? " #" + n : ""));
        return found.get(n - 1);
    }

    public void tap(String spec) {
        UiElement e = element(spec);
        Runnable action = e.tapAction();
        if (action == null) throw new IllegalStateException("\"" + spec + "\" does not act on a tap");
        action.run();
        settle(0.5);
    }

    /** Types the text into the field whose label (or hint) is the label, replacing its value. */
    public void type(String label, String text) {
        UiElement field = null;
        for (UiElement e : tree().all()) {
            if (e.get("onValueChange") != null && (label.equals(e.get("label")) || label.equals(e.get("hint")))) {
                field = e;
                break;
            }
        }
        if (field == null) throw new IllegalStateException("no field labelled \"" + label + "\"");
        UiActions.run(field.get("onValueChange"), text);
        settle(0.5);
    }

    public void back() {
        activity().onBackPressed();
        settle(0.5);
    }

    /** Opens a route ("tasks", "task/ID", "new?date=2026-03-01") through the activity's navigation. */
    public void go(String route) {
        ((app.tandem.foyer.MainActivity) activity()).getNavController().navigate(route);
        settle(0.5);
    }

    @Override
    public String toString() {
        return tree().toString();
    }
}
