// Stand-in for Google Play services' LocationRequest (Google Play services is not here).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private long maxWaitTime;
    private long expirationTime = Long.MAX_VALUE;
    private int numUpdates = Integer.MAX_VALUE;
    private float smallestDisplacement;

    /** @deprecated as in the SDK: use {@link #create()}. */
    @Deprecated
    public LocationRequest() { }

    public static LocationRequest create() { return new LocationRequest(); }

    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }
    public int getPriority() { return priority; }
    public LocationRequest setInterval(long millis) { interval = millis; return this; }
    public long getInterval() { return interval; }
    public LocationRequest setFastestInterval(long millis) { fastestInterval = millis; return this; }
    public long getFastestInterval() { return fastestInterval; }
    public LocationRequest setMaxWaitTime(long millis) { maxWaitTime = millis; return this; }
    public long getMaxWaitTime() { return maxWaitTime; }
    /**
     * This stub stores the duration itself as the expiration time. The SDK adds it to the current
     * elapsed realtime.
     */
    public LocationRequest setExpirationDuration(long millis) { expirationTime = millis; return this; }
    public LocationRequest setExpirationTime(long millis) { expirationTime = millis; return this; }
    public long getExpirationTime() { return expirationTime; }
    /**
     * This stub accepts any count. The SDK rejects a count of zero or less.
     */
    public LocationRequest setNumUpdates(int numUpdates) { this.numUpdates = numUpdates; return this; }
    public int getNumUpdates() { return numUpdates; }
    public LocationRequest setSmallestDisplacement(float metres) { smallestDisplacement = metres; return this; }
    public float getSmallestDisplacement() { return smallestDisplacement; }
}
