// Stand-in for the phone's Google Play services: the API clients the app builds connect at once.
package stubs.host;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * The phone's Google Play services, for the clients the app builds: a client connects at once and
 * takes the app's calls (location updates, settings checks). The fused provider sends no fix by
 * itself: whoever moves the phone hands locations to the app's listeners through {@link #moveTo}.
 */
@Implements(GoogleApiClient.Builder.class)
public class ShadowGoogleApiClientBuilder {

    @RealObject
    private GoogleApiClient.Builder builder;
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();
    /** The fused provider's location listeners that the app asked for updates, until it removes them. */
    private static final List<ListenerHolder<LocationListener>> locationListeners = new ArrayList<>();

    /** Hands the location to each listener on the looper it asked on. */
    public static void moveTo(final Location location) {
        for (ListenerHolder<LocationListener> holder : locationListeners) {
            holder.notifyListener(new ListenerHolder.Notifier<LocationListener>() {
                @Override
                public void notifyListener(LocationListener listener) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void onNotifyListenerFailed() {
                }
            });
        }
    }

    @Resetter
    public static void reset() {
        locationListeners.clear();
    }

    /**
     * Keeps or drops a location listener the call names. A fused provider's request for updates
     * holds the listener (in a ListenerHolder) beside its LocationRequest; a removal holds the
     * listener alone.
     */
    @SuppressWarnings("unchecked")
    static void locationCall(Object call) {
        ListenerHolder<?> holder = null;
        boolean request = false;
        LocationListener removed = null;
        for (Field field : call.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(call);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value instanceof ListenerHolder) holder = (ListenerHolder<?>) value;
            request |= value instanceof LocationRequest;
            if (value instanceof LocationListener) removed = (LocationListener) value;
        }
        String type = LocationListener.class.getSimpleName();
        if (holder != null && request && holder.getListenerKey().toIdString().startsWith(type + "@")) {
            locationListeners.add((ListenerHolder<LocationListener>) holder);
        } else if (removed != null) {
            ListenerHolder.ListenerKey<LocationListener> key = ListenerHolders.createListenerKey(removed, type);
            locationListeners.removeIf(listener -> key.equals(listener.getListenerKey()));
        }
    }

    @Implementation
    protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
        callbacks.add(listener);
        return builder;
    }

    @Implementation
    protected GoogleApiClient.Builder addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        return builder;
    }

    @Implementation
    protected GoogleApiClient build() {
        return new Client(callbacks);
    }

    /** A client of the phone's Play services; onConnected comes on the main looper, as there. */
    static class Client extends GoogleApiClient {

        private final List<ConnectionCallbacks> callbacks;
        private boolean connected;

        Client(List<ConnectionCallbacks> callbacks) {
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override
        public Looper getLooper() {
            return Looper.getMainLooper();
        }

        /** Does nothing when already connected, as Play services' client does. */
        @Override
        public void connect() {
            if (connected) return;
            connected = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                    callback.onConnected(null);
                }
            });
        }

        @Override
        public ConnectionResult blockingConnect() {
            connected = true;
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            return blockingConnect();
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void reconnect() {
            disconnect();
            connect();
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            return connected;
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            return new ConnectionResult(connected ? ConnectionResult.SUCCESS : ConnectionResult.API_UNAVAILABLE);
        }

        /** Play services takes the call; its answer is not awaited by the app. */
        @Override
        public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
            if (!connected) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
            locationCall(call);
            return call;
        }

        @Override
        public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
            return call;
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.remove(listener);
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
            return callbacks.contains(listener);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return false;
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }
    }
}
