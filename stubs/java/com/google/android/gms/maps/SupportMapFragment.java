// Stand-in for the Maps SDK's SupportMapFragment (Google Play services is not here): shows the
// stand-in map view and hands its GoogleMap to each getMapAsync callback once the view exists. The
// map, its camera and shapes, lasts as long as the fragment: a view created again (the fragment
// back from the back stack) shows the same map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private StandInMapView mapView;
    private StandInMapView kept;
    private Object keptFor;

    public SupportMapFragment() { }

    public static SupportMapFragment newInstance() { return new SupportMapFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (kept == null || keptFor != requireActivity()) {
            kept = new StandInMapView(inflater.getContext());
            keptFor = requireActivity();
        }
        if (kept.getParent() instanceof ViewGroup) ((ViewGroup) kept.getParent()).removeView(kept);
        mapView = kept;
        return mapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) deliver(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView == null) pending.add(callback); else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        StandInMapView view = mapView;
        handler.post(() -> {
            if (view != mapView) {
                getMapAsync(callback);
                return;
            }
            callback.onMapReady(view.getMap());
            view.getMap().onReady();
        });
    }
}
