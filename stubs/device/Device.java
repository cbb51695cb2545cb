// Stand-in for an Android device: starts the program in Robolectric, as the README's start command
// does. The application that the manifest names is created and its onCreate runs; the app's data
// folder (files, databases, preferences) is kept in target/device between starts, so a crash or a
// scheduled work left by one start is there at the next. The backend replacement is started
// in-process unless -Dfoyer.api.url points the program at one that runs already.
package device;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * main turns the flags into system properties, which reach Run inside Robolectric's sandbox, runs
 * Run through JUnit and exits with 1 when it fails. Run copies the stored data folder into the
 * sandbox's data folder. After about three seconds of main-looper time it prints the
 * notifications, the scheduled work and whether a crash file is left. It then replays the steps in
 * their given order, letting the browser open any pages after each. Finally it replaces the stored
 * folder with the sandbox's.
 */
public final class Device {
    static final Path STORAGE = Path.of(System.getProperty("device.storage", "target/device"));

    public static void main(String[] args) {
        for (String arg : args) {
            if (arg.equals("--crash")) System.setProperty("device.crash", "true");
            if (arg.equals("--reset")) deleteTree(STORAGE);
            if (arg.startsWith("--speak=")) System.setProperty("device.speak", arg.substring("--speak=".length()));
            if (arg.startsWith("--pick=")) System.setProperty("device.pick", Path.of(arg.substring("--pick=".length())).toAbsolutePath().toString());
            if (arg.startsWith("--photo=")) System.setProperty("device.photo", Path.of(arg.substring("--photo=".length())).toAbsolutePath().toString());
            if (arg.startsWith("--release=")) System.setProperty("device.release", arg.substring("--release=".length()));
            if (arg.equals("--bad-checksum")) System.setProperty("device.badChecksum", "true");
            if (arg.startsWith("--tap=") || arg.startsWith("--type=") || arg.startsWith("--go=") || arg.equals("--back")
                    || arg.startsWith("--wait=") || arg.equals("--widgets") || arg.startsWith("--tap-widget=")) {
                // Robolectric loads this class again in its sandbox: the steps reach it as a property.
                System.setProperty("device.steps", System.getProperty("device.steps", "") + arg + "\n");
            }
        }
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("device: failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static final class Run {
        @Test
        public void start() throws Exception {
            Path dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("app.tandem.foyer-dataDir");
            copyTree(STORAGE, dataDir);
            Backend.ensureRunning();

            Application app = RuntimeEnvironment.getApplication();
            System.out.println("device: " + app.getClass().getName() + ".onCreate ran to its end");
            // Unlike a device, whose main thread runs on its own, the looper here runs only when
            // idled: thirty rounds 100 ms apart, about three seconds in all.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            System.out.println("device: notification channels: " + notifications.getNotificationChannels().size());
            for (StatusBarNotification shown : notifications.getActiveNotifications()) {
                System.out.println("device: notification on \"" + shown.getNotification().getChannelId() + "\": "
                        + shown.getNotification().extras.getCharSequence("android.title") + " - "
                        + shown.getNotification().extras.getCharSequence("android.text"));
            }
            System.out.println("device: scheduled work: "
                    + app.getSharedPreferences("work-manager", 0).getAll().keySet().stream()
                    .filter(k -> !k.contains(".")).toList());
            System.out.println("device: crash file left: " + new File(app.getFilesDir(), "crash.log").exists());

            // The launcher's activity, then each step the start names, each followed by the screen.
            Screen screen = Screen.launch();
            HomeScreen home = null;
            System.out.print("device: screen:\n" + screen);
            for (String step : System.getProperty("device.steps", "").split("\n")) {
                if (step.isEmpty()) continue;
                String value = step.contains("=") ? step.substring(step.indexOf('=') + 1) : "";
                try {
                    if (step.equals("--widgets") || step.startsWith("--tap-widget=")) {
                        if (home == null) home = HomeScreen.place(app);
                        android.content.Intent opened = step.equals("--widgets") ? null : home.tap(value);
                        System.out.print("device: home screen after " + step + ":\n" + home);
                        if (opened == null) continue;
                        screen = Screen.launch(opened);
                    } else if (step.startsWith("--tap=")) screen.tap(value);
                    else if (step.startsWith("--type=")) screen.type(value.substring(0, Math.max(0, value.indexOf('='))), value.substring(value.indexOf('=') + 1));
                    else if (step.startsWith("--go=")) screen.go(value);
                    else if (step.equals("--back")) screen.back();
                    else screen.settle(Double.parseDouble(value));
                } catch (IllegalStateException e) {
                    System.out.println("device: " + step + ": " + e.getMessage());
                    continue;
                }
                for (String url : Browser.browse()) {
                    System.out.println("device: the browser opened " + url);
                    screen.settle(1);
                }
                System.out.print("device: after " + step + ":\n" + screen);
            }

            Backend.report();
            if (System.getProperty("device.release") != null) {
                String[] packages = new File(app.getCacheDir(), "updates").list();
                System.out.println("device: update packages in the cache: " + (packages == null ? 0 : packages.length));
            }

            if (Boolean.getBoolean("device.crash")) {
                Thread crashing = new Thread(() -> {
                    throw new IllegalStateException("crash asked for by --crash");
                }, "crashing");
                crashing.setUncaughtExceptionHandler(null);
                crashing.start();
                crashing.join();
                System.out.println("device: crashed on purpose; crash file left: "
                        + new File(app.getFilesDir(), "crash.log").exists());
            }
            // Writes reach the stored folder only here, when start ends without throwing, while a
            // real device keeps them as they are made.
            deleteTree(STORAGE);
            copyTree(dataDir, STORAGE);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) Files.createDirectories(target);
                else Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path root) {
        if (!Files.exists(root)) return;
        try (Stream<Path> paths = Files.walk(root)) {
            paths.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
