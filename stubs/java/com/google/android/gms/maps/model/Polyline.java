// Stand-in for the Maps SDK's Polyline (Google Play services is not here): a line kept by the stand-in map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends MapShape {
    private List<LatLng> points;
    private float width;
    private int color;
    private int jointType;
    private List<PatternItem> pattern;

    public Polyline(Owner owner, PolylineOptions options) {
        super(owner);
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        jointType = options.jointType;
        pattern = options.pattern;
        visible = options.visible;
        zIndex = options.zIndex;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); changed(); }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; changed(); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; changed(); }
    public int getJointType() { return jointType; }
    public void setJointType(int jointType) { this.jointType = jointType; }
    public List<PatternItem> getPattern() { return pattern; }
    public void setPattern(List<PatternItem> pattern) { this.pattern = pattern; changed(); }
}
