// Stand-in for the Maps SDK's JointType constants (Google Play services is not here).
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() { }
}
