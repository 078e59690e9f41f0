// Stand-in for Google Play services' LocationCallback (Google Play services is not here).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) { }

    public void onLocationAvailability(LocationAvailability availability) { }
}
