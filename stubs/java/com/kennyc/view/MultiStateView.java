/*
 * Stand-in for com.kennyc:multistateview (no registry serves it): a FrameLayout that shows one
 * child per state and hides the others. The content view is the child its layout gives; the
 * loading and error views are inflated from the layouts that the msv_loadingView and
 * msv_errorView attributes name, msv_viewState (enum: content 0, loading 1, error 2) sets the
 * first state, and msv_animateViewChanges (boolean) fades in each newly shown view. The
 * attributes are looked up by name, so a layout without them still works.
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
    private boolean animateChanges;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animateChanges = readAttribute(attrs, "msv_animateViewChanges", Kind.BOOLEAN) != 0;
        int initial = readAttribute(attrs, "msv_viewState", Kind.INT);
        if (initial > 0 && initial < ViewState.values().length) viewState = ViewState.values()[initial];
        addStateView(ViewState.LOADING, readAttribute(attrs, "msv_loadingView", Kind.LAYOUT));
        addStateView(ViewState.ERROR, readAttribute(attrs, "msv_errorView", Kind.LAYOUT));
    }

    private enum Kind { LAYOUT, INT, BOOLEAN }

    /** Reads one attribute of this view by name: a layout id, an enum value or 1 for true; 0 when unset. */
    private int readAttribute(AttributeSet attrs, String name, Kind kind) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (attrs == null || id == 0) return 0;
        TypedArray array = getContext().obtainStyledAttributes(attrs, new int[] {id});
        try {
            if (kind == Kind.BOOLEAN) return array.getBoolean(0, false) ? 1 : 0;
            return kind == Kind.INT ? array.getInt(0, 0) : array.getResourceId(0, 0);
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

    public void setAnimateLayoutChanges(boolean animate) {
        animateChanges = animate;
    }

    /** A null state (a binding whose LiveData holds no value yet) keeps the current one. */
    public void setViewState(ViewState state) {
        if (state == null || state == viewState) return;
        viewState = state;
        for (java.util.Map.Entry<ViewState, View> entry : views.entrySet()) {
            View view = entry.getValue();
            view.setVisibility(entry.getKey() == state ? VISIBLE : GONE);
            if (entry.getKey() == state && animateChanges) {
                view.setAlpha(0f);
                view.animate().alpha(1f);
            }
        }
    }
}
