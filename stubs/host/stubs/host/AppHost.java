// Stand-in for the phone that hosts the app: Robolectric runs the app, its backend and its input.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.notifications.MyFirebaseMessagingService;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendServer;

/**
 * Stand-in for the phone that hosts the app: Robolectric runs it. Starts the backend stand-in,
 * launches the app's launcher activity and prints each screen it lands on (activity, texts shown,
 * messages, notifications). Lines on standard input act as the user: "tap <id or text>[#N]",
 * "type <id>[#N] <text>", "back", "at <lat> <lng>", "quit". Tests drive the app through the same
 * calls. The phone's Play services hand the app its messaging token and the backend's pushes.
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
    /** The messaging token of this phone, which the backend sends pushes to. */
    public static final String TOKEN = "phone-messaging-token";
    /** A target that names the N-th match: "target#N". */
    private static final Pattern NUMBERED = Pattern.compile("(.+)#(\\d+)");
    /** Notifications already printed. */
    private final Set<Notification> printed = Collections.newSetFromMap(new IdentityHashMap<>());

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
            try {
                if (words[0].equals("tap")) {
                    tap(line.trim().substring(3).trim());
                } else if (words[0].equals("type") && words.length == 3) {
                    type(words[1], words[2]);
                } else if (words[0].equals("back")) {
                    back();
                } else if (words[0].equals("at") && words.length == 3) {
                    moveTo(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                }
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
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
        // An error that the app leaves unhandled on its main thread ends it, as on the phone.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> {
            throw new IllegalStateException("The app crashed", error);
        });
        // The user allows location when asked; sounds play as short clips.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The phone's own id, which the app sends as its device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-android-id");
        // Play services give the app its messaging token and hand it the pushes sent to it.
        messagingService(service -> service.onNewToken(TOKEN));
        backend.phone = (token, data) -> {
            if (token.equals(TOKEN)) {
                new Handler(Looper.getMainLooper()).post(() -> messagingService(service ->
                        service.onMessageReceived(new RemoteMessage.Builder(token).setData(data).build())));
            }
        };
        // A new process of the app: no service of it runs yet, and its in-app broadcasts reach
        // none of the screens an earlier run left open.
        HomePageActivity.mAlreadyStartedService = false;
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        stack.push(Robolectric.buildActivity(SplashActivity.class).setup());
        settle();
    }

    /**
     * Closes the app's activities and services, then stops the backend. LocalBroadcastManager and
     * the live database outlive a test, so receivers an open activity registered (HomePageActivity's
     * push receiver) and a running service's database listeners would otherwise answer the next
     * test's pushes and writes.
     */
    public void stop() {
        stack.pop().pause().stop().destroy();
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
        services.values().forEach(ServiceController::destroy);
        services.clear();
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

    /** Starts the app's messaging service for one call from Play services. */
    private static void messagingService(Consumer<MyFirebaseMessagingService> call) {
        call.accept(Robolectric.buildService(MyFirebaseMessagingService.class).create().get());
    }

    /** Moves the phone: the GPS fix LocationManager gives, and the fused locations the app asked for. */
    public void moveTo(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        ShadowGoogleApiClientBuilder.moveTo(location);
        settle();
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

    /**
     * The topmost window the current activity shows: a popup or dropdown, else a dialog, else the
     * activity's own. The window manager lists the windows in the order they opened.
     */
    public View root() {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window.isShown() && activityOf(window.getContext()) == current()) {
                return window;
            }
        }
        return current().getWindow().getDecorView();
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Taps the shown view whose id name or text is target ("target#N": the N-th such view), as a
     * finger does: a view that reads touches itself gets one at its centre; otherwise the nearest
     * clickable view around it is clicked, and in a list row with none, the list takes the tap.
     */
    public void tap(String target) {
        View view = find(target);
        if (view == null) {
            throw new IllegalArgumentException("Nothing to tap: " + target);
        }
        View row = view;
        while (!row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        if (!view.isClickable() && readsTouches(view)) {
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
            }
        } else if (!row.isClickable() && row.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            (row.isClickable() ? row : view).performClick();
        }
        settle();
    }

    /** A view of the app or a library whose own class handles touches, unlike the platform's views. */
    private static boolean readsTouches(View view) {
        try {
            String owner = view.getClass().getMethod("onTouchEvent", MotionEvent.class).getDeclaringClass().getName();
            return !owner.startsWith("android.") && !owner.startsWith("androidx.") && !owner.startsWith("com.google.android.");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("Nothing to type in: " + id);
        }
        ((EditText) view).setText(text);
    }

    /** The back key: the window on top, a dialog or a popup, takes it and closes; else the activity. */
    public void back() {
        View top = root();
        if (top == current().getWindow().getDecorView()) {
            current().onBackPressed();
        } else {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** The shown view whose id name or text is target, or with "#N" the N-th of them; else null. */
    private View find(String target) {
        Matcher nth = NUMBERED.matcher(target);
        boolean numbered = nth.matches();
        List<View> found = new ArrayList<>();
        find(root(), numbered ? nth.group(1) : target, found);
        int n = numbered ? Integer.parseInt(nth.group(2)) : 1;
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    private void find(View view, String target, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (target.equals(idName(view)) || view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), target, found);
            }
        }
    }

    /**
     * The current screen as text: the activity, each shown text, the last message and each
     * notification posted since the last time.
     */
    public String screen() {
        StringBuilder text = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        texts(root(), text);
        if (ShadowToast.getLatestToast() != null) {
            text.append("message: ").append(ShadowToast.getTextOfLatestToast()).append("\n");
            ShadowToast.reset();
        }
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if (printed.add(notification)) {
                text.append("notification: ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT,
                        notification.extras.getCharSequence(Notification.EXTRA_TITLE))).append("\n");
            }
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
