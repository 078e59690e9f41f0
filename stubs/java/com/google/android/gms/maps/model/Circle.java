// Stand-in for the Maps SDK's Circle (Google Play services is not here): a circle, radius in metres, kept by the stand-in map.
package com.google.android.gms.maps.model;

public final class Circle extends MapShape {
    private LatLng center;
    private double radius;
    private int strokeColor;
    private float strokeWidth;
    private int fillColor;

    public Circle(Owner owner, CircleOptions options) {
        super(owner);
        center = options.center;
        radius = options.radius;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
        fillColor = options.fillColor;
        visible = options.visible;
        zIndex = options.zIndex;
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; changed(); }
    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; changed(); }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; changed(); }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; changed(); }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; changed(); }
}
