// Stand-in for the Maps SDK's Dot pattern item (Google Play services is not here).
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() { super(0f, true); }
}
