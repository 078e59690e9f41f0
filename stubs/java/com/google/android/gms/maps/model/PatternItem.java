// Stand-in for the Maps SDK's PatternItem (Google Play services is not here): one stroke pattern element.
package com.google.android.gms.maps.model;

public class PatternItem {
    /** Length in pixels; 0 for a dot. */
    public final float length;
    public final boolean drawn;

    PatternItem(float length, boolean drawn) {
        this.length = length;
        this.drawn = drawn;
    }
}
