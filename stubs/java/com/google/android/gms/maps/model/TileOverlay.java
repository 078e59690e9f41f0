// Stand-in for the Maps SDK's TileOverlay (Google Play services is not here): a tile layer kept by the stand-in map.
package com.google.android.gms.maps.model;

public final class TileOverlay extends MapShape {
    private final TileProvider tileProvider;
    private float transparency;

    public TileOverlay(Owner owner, TileOverlayOptions options) {
        super(owner);
        tileProvider = options.tileProvider;
        transparency = options.transparency;
        visible = options.visible;
        zIndex = options.zIndex;
    }

    public TileProvider getTileProvider() { return tileProvider; }
    public float getTransparency() { return transparency; }
    public void setTransparency(float transparency) { this.transparency = transparency; changed(); }
    public void clearTileCache() { changed(); }
}
