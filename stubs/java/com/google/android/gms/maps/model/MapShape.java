// Part of the Maps SDK stand-in (Google Play services is not here): what the stand-in map keeps for
// each marker, polyline, circle and tile overlay the code adds, so that it can redraw and remove it.
package com.google.android.gms.maps.model;

public abstract class MapShape {
    /** The map that holds the shape: it redraws on a change and forgets the shape on removal. */
    public interface Owner {
        void onShapeChanged();
        void onShapeRemoved(MapShape shape);
    }

    private final Owner owner;
    private Object tag;
    boolean visible = true;
    float zIndex;

    MapShape(Owner owner) { this.owner = owner; }

    final void changed() { owner.onShapeChanged(); }

    public void remove() { owner.onShapeRemoved(this); }

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; changed(); }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; changed(); }
}
