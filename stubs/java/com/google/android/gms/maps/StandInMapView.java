// Part of the Maps SDK stand-in (Google Play services is not here): the view SupportMapFragment
// shows. It draws a plain sea-coloured base by map type (none for MAP_TYPE_NONE), the polylines,
// circles and markers the map holds, and the my-location dot; tile overlays are kept, not fetched.
// Taps, drags and pinches go to the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapShape;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class StandInMapView extends View {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scales;

    StandInMapView(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }

            @Override public boolean onSingleTapUp(MotionEvent e) {
                map.onTap(new Point((int) e.getX(), (int) e.getY()));
                return true;
            }

            @Override public void onLongPress(MotionEvent e) { map.onLongPress(new Point((int) e.getX(), (int) e.getY())); }

            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                map.onDrag(-distanceX, -distanceY);
                return true;
            }
        });
        scales = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector detector) {
                // Only the pinch scale is turned into zoom, as log2 of the factor, so a doubling
                // of the finger span gives +1. The SDK's rotate and tilt gestures have no
                // counterpart here.
                float amount = (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                map.onPinch(amount, new Point((int) detector.getFocusX(), (int) detector.getFocusY()));
                return true;
            }
        });
    }

    GoogleMap getMap() { return map; }

    float density() { return getResources().getDisplayMetrics().density; }

    /** The laid-out width, or the screen's before the first layout. */
    int mapWidth() { return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels; }

    int mapHeight() { return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels; }

    @Override public boolean onTouchEvent(MotionEvent event) {
        scales.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    private List<MapShape> shapesByZIndex() {
        List<MapShape> sorted = new ArrayList<>(map.shapes);
        Collections.sort(sorted, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return sorted;
    }

    private RectF markerRect(Projection projection, Marker marker, Bitmap icon) {
        Point point = projection.toScreenLocation(marker.getPosition());
        float width = icon == null ? 24 * density() : icon.getWidth();
        float height = icon == null ? 24 * density() : icon.getHeight();
        float left = point.x - marker.getAnchorU() * width;
        float top = point.y - marker.getAnchorV() * height;
        return new RectF(left, top, left + width, top + height);
    }

    /** The topmost visible marker drawn over the point, if any. */
    Marker markerAt(Point point) {
        Projection projection = map.getProjection();
        List<MapShape> sorted = shapesByZIndex();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            MapShape shape = sorted.get(i);
            if (!(shape instanceof Marker) || !shape.isVisible()) continue;
            Marker marker = (Marker) shape;
            if (marker.getPosition() == null) continue;
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
            if (markerRect(projection, marker, icon).contains(point.x, point.y)) return marker;
        }
        return null;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_NONE: break;
            case GoogleMap.MAP_TYPE_SATELLITE:
            case GoogleMap.MAP_TYPE_HYBRID: canvas.drawColor(Color.rgb(0x1f, 0x3b, 0x57)); break;
            default: canvas.drawColor(Color.rgb(0xaa, 0xd3, 0xdf)); break;
        }
        Projection projection = map.getProjection();
        // One scale serves the whole view, taken at the camera target's latitude. Circles far from
        // the target therefore get the target's metres per pixel, whereas the SDK sizes each
        // circle in metres at its own centre.
        float metresPerPixel = (float) (156543.03392 * Math.cos(Math.toRadians(map.getCameraPosition().target.latitude))
            / Math.pow(2, map.getCameraPosition().zoom) / density());
        for (MapShape shape : shapesByZIndex()) {
            if (!shape.isVisible()) continue;
            if (shape instanceof Polyline) drawPolyline(canvas, projection, (Polyline) shape);
            else if (shape instanceof Circle) drawCircle(canvas, projection, (Circle) shape, metresPerPixel);
            else if (shape instanceof Marker) drawMarker(canvas, projection, (Marker) shape);
        }
        Location location = map.myLocation();
        if (location != null) {
            Point point = projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(point.x, point.y, 9 * density(), paint);
            paint.setColor(Color.rgb(0x1a, 0x73, 0xe8));
            canvas.drawCircle(point.x, point.y, 6 * density(), paint);
        }
    }

    private void drawPolyline(Canvas canvas, Projection projection, Polyline polyline) {
        List<LatLng> points = polyline.getPoints();
        if (points.size() < 2) return;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(polyline.getWidth());
        paint.setColor(polyline.getColor());
        List<PatternItem> pattern = polyline.getPattern();
        if (pattern != null && !pattern.isEmpty()) {
            // Items become dash intervals by position, with even places drawn and odd places left
            // as gaps whatever their kind, and each is at least 1 px. The SDK draws Dot, Dash and
            // Gap items each as itself.
            float[] intervals = new float[pattern.size() % 2 == 0 ? pattern.size() : pattern.size() * 2];
            for (int i = 0; i < intervals.length; i++) {
                intervals[i] = Math.max(1f, pattern.get(i % pattern.size()).length);
            }
            paint.setPathEffect(new DashPathEffect(intervals, 0));
        }
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private void drawCircle(Canvas canvas, Projection projection, Circle circle, float metresPerPixel) {
        if (circle.getCenter() == null) return;
        Point center = projection.toScreenLocation(circle.getCenter());
        float radius = (float) (circle.getRadius() / metresPerPixel);
        if (Color.alpha(circle.getFillColor()) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(center.x, center.y, radius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circle.getStrokeWidth());
        paint.setColor(circle.getStrokeColor());
        canvas.drawCircle(center.x, center.y, radius, paint);
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker marker) {
        if (marker.getPosition() == null) return;
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
        RectF rect = markerRect(projection, marker, icon);
        paint.setAlpha(Math.round(255 * marker.getAlpha()));
        if (icon != null) {
            canvas.drawBitmap(icon, rect.left, rect.top, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            // With no icon, the marker is a plain red oval 24 dp across rather than the SDK's
            // default pin.
            paint.setColor(Color.rgb(0xd9, 0x30, 0x25));
            canvas.drawOval(rect, paint);
        }
        paint.setAlpha(255);
    }
}
