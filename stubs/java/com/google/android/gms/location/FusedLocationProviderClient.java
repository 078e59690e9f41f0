// Stand-in for Google Play services' FusedLocationProviderClient (Google Play services is not here).
// It answers from one set position: the system property app.location ("latitude,longitude", which
// the start command sets) or what setPosition was given (a test); with neither, it has no fix and
// says location is unavailable. Updates are posted on the caller's looper, every interval, until
// removed or numUpdates have been sent.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static Location position;
    private static final Map<LocationCallback, Runnable> updates = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) { this.context = context; }

    /** Sets the position every client answers with; null: no fix. */
    public static synchronized void setPosition(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            position = null;
            return;
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        position = location;
    }

    /** The current fix: the set position, else app.location, else null. */
    public static synchronized Location currentLocation() {
        if (position == null) {
            String property = System.getProperty("app.location");
            if (property == null || !property.contains(",")) return null;
            String[] parts = property.split(",");
            try {
                setPosition(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        Location location = new Location(position);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public Context getApplicationContext() { return context.getApplicationContext(); }

    public Task<Location> getLastLocation() { return Tasks.forResult(currentLocation()); }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        Runnable send = new Runnable() {
            private int sent;

            @Override public void run() {
                synchronized (FusedLocationProviderClient.class) {
                    if (updates.get(callback) != this) return;
                }
                Location location = currentLocation();
                callback.onLocationAvailability(new LocationAvailability(location != null));
                if (location == null) return;
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                sent++;
                if (sent < request.getNumUpdates()) {
                    handler.postDelayed(this, Math.max(1000L, request.getInterval()));
                } else {
                    removeLocationUpdates(callback);
                }
            }
        };
        synchronized (FusedLocationProviderClient.class) {
            updates.put(callback, send);
        }
        handler.post(send);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (FusedLocationProviderClient.class) {
            updates.remove(callback);
        }
        return Tasks.forResult(null);
    }
}
