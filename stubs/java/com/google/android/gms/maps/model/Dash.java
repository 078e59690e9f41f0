// Stand-in for the Maps SDK's Dash pattern item (Google Play services is not here).
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) { super(length, true); }
}
