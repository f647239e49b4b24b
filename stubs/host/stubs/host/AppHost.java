// Stand-in for the phone that hosts the app: Robolectric runs the app, its backend and its input.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;
import com.welnevan.pickupcardriver.view.SplashActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendServer;

/**
 * Stand-in for the phone that hosts the app: Robolectric runs it. Starts the backend stand-in,
 * launches the app's launcher activity and prints each screen it lands on (activity, texts shown,
 * messages). Lines on standard input act as the user: "tap <id or text>", "type <id> <text>",
 * "back", "quit". Tests drive the app through the same calls.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** The app's activities, the one shown last. */
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    public BackendServer backend;
    /** The request code each shown activity was started with (-1: no result wanted). */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** The app's services that run, by class. */
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        start(Integer.getInteger("backend.port", 8080));
        System.out.println(screen());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.trim().split(" ", 3);
            if (words[0].equals("tap")) {
                tap(line.substring(4).trim());
            } else if (words[0].equals("type") && words.length == 3) {
                type(words[1], words[2]);
            } else if (words[0].equals("back")) {
                back();
            }
            settle();
            System.out.println(screen());
        }
        stop();
    }

    /**
     * Starts the backend on port (0: a free one), points the app at it and launches the app.
     * Requests run on the calling thread, their replies when the main looper runs.
     */
    public void start(int port) throws Exception {
        backend = new BackendServer(port);
        System.setProperty(NetworkManager.BACKEND_URL, backend.getBaseUrl());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The user allows location when asked; sounds play as short clips.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A new process of the app: no service of it runs yet, and its in-app broadcasts reach
        // none of the screens an earlier run left open.
        HomePageActivity.mAlreadyStartedService = false;
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        stack.push(Robolectric.buildActivity(SplashActivity.class).setup());
        settle();
    }

    /**
     * Closes the app's activities, then stops the backend. LocalBroadcastManager outlives a test, so
     * receivers an open activity registered (HomePageActivity's push receiver) would otherwise
     * answer the next test's pushes.
     */
    public void stop() {
        stack.pop().pause().stop().destroy();
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
        backend.stop();
    }

    public Activity current() {
        return stack.peek().get();
    }

    /**
     * Runs what the app posted, opens the activities it started and drops those it finished
     * (handing their result to the one below when it was started for one), and runs or ends the
     * services it started or stopped. Each round draws the screen, which moves what animates as
     * it is drawn (an opening drawer).
     */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            current().getWindow().getDecorView().draw(new Canvas());
            Intent started = shadowOf(app).getNextStartedService();
            Intent stopped = started == null ? shadowOf(app).getNextStoppedService() : null;
            Intent next = started == null && stopped == null ? shadowOf(current()).getNextStartedActivity() : null;
            if (started != null) {
                ServiceController<? extends Service> service = services.get(classOf(started));
                if (service == null) {
                    service = Robolectric.buildService(classOf(started).asSubclass(Service.class), started).create();
                    services.put(classOf(started), service);
                }
                service.withIntent(started).startCommand(0, round);
            } else if (stopped != null) {
                ServiceController<? extends Service> service = services.remove(classOf(stopped));
                if (service != null) {
                    service.destroy();
                }
            } else if (next != null && next.getComponent() == null) {
                shadowOf(current()).getNextStartedActivityForResult();
                answer(next);
            } else if (next != null) {
                int requestCode = shadowOf(current()).getNextStartedActivityForResult().requestCode;
                stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(classOf(next), next).setup());
                requestCodes.put(current(), requestCode);
            } else if (current().isFinishing() && stack.size() > 1) {
                Activity done = stack.pop().pause().stop().destroy().get();
                stack.peek().restart();
                if (requestCodes.getOrDefault(done, -1) >= 0) {
                    shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                stack.peek().resume();
            } else {
                return;
            }
        }
    }

    /** Another app of the phone: the gallery hands back a picture; the dialer and others just open. */
    private void answer(Intent intent) {
        if (Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
            File picture = new File(current().getCacheDir(), "gallery.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(current()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> classOf(Intent intent) {
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog on top, else the activity's window. */
    public View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : current().getWindow().getDecorView();
    }

    /** Taps the shown view whose id name or text is target. */
    public void tap(String target) {
        View view = find(root(), target);
        if (view == null) {
            throw new IllegalArgumentException("Nothing to tap: " + target);
        }
        // In a list row that has no clickable view of its own, the list takes the tap.
        View row = view;
        while (!row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (!row.isClickable() && row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle();
    }

    public void type(String id, String text) {
        ((EditText) find(root(), id)).setText(text);
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    private View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (target.equals(idName(view)) || view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The current screen as text: the activity, each shown text, and the last message. */
    public String screen() {
        StringBuilder text = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        texts(root(), text);
        if (ShadowToast.getLatestToast() != null) {
            text.append("message: ").append(ShadowToast.getTextOfLatestToast()).append("\n");
            ShadowToast.reset();
        }
        return text.toString();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void texts(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            text.append("  [").append(idName(view)).append("] ").append(((TextView) view).getText()).append("\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
