/*
 * Stand-in for com.kennyc:multistateview (no registry serves it): a FrameLayout that shows one
 * child per state and hides the others. The content view is the child its layout gives; the
 * loading and error views are inflated from the layouts that the msv_loadingView and
 * msv_errorView attributes name, and msv_viewState (enum: content 0, loading 1, error 2) sets
 * the first state. The attributes are looked up by name, so a layout without them still works.
 */
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.EnumMap;

public class MultiStateView extends FrameLayout {
    public enum ViewState { CONTENT, LOADING, ERROR }

    private final EnumMap<ViewState, View> views = new EnumMap<>(ViewState.class);
    private ViewState viewState = ViewState.CONTENT;
    private boolean addingStateView;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int initial = readAttribute(attrs, "msv_viewState", true);
        if (initial > 0 && initial < ViewState.values().length) viewState = ViewState.values()[initial];
        addStateView(ViewState.LOADING, readAttribute(attrs, "msv_loadingView", false));
        addStateView(ViewState.ERROR, readAttribute(attrs, "msv_errorView", false));
    }

    /** Reads one attribute of this view by name: a layout id, or an enum value; 0 when unset. */
    private int readAttribute(AttributeSet attrs, String name, boolean isEnum) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (attrs == null || id == 0) return 0;
        TypedArray array = getContext().obtainStyledAttributes(attrs, new int[] {id});
        try {
            return isEnum ? array.getInt(0, 0) : array.getResourceId(0, 0);
        } finally {
            array.recycle();
        }
    }

    private void addStateView(ViewState state, int layout) {
        if (layout == 0) return;
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addingStateView = true;
        addView(view);
        addingStateView = false;
        views.put(state, view);
        view.setVisibility(state == viewState ? VISIBLE : GONE);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Any child other than the inflated state views is the content.
        if (!addingStateView) {
            views.put(ViewState.CONTENT, child);
            child.setVisibility(viewState == ViewState.CONTENT ? VISIBLE : GONE);
        }
        super.addView(child, index, params);
    }

    public View getView(ViewState state) {
        return views.get(state);
    }

    public ViewState getViewState() {
        return viewState;
    }

    /** A null state (a binding whose LiveData holds no value yet) keeps the current one. */
    public void setViewState(ViewState state) {
        if (state == null) return;
        viewState = state;
        for (java.util.Map.Entry<ViewState, View> entry : views.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == state ? VISIBLE : GONE);
        }
    }
}
