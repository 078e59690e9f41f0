/*
 * Gives typed access to the views of the offline areas list layout. inflate builds that layout and
 * passes its root to bind, which looks each required child up by id and stores them in an
 * immutable instance. One child is wrapped in a nested CellOfflineAreaButtonBinding, built by
 * calling that binding's bind on the child before the remaining lookups run. A missing child stops
 * bind with an exception that names its resource id.
 */
package com.galrabex.android.navily.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.corepresentation.ui.EmptyView;
import com.galrabex.android.navily.offline.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOfflineAreasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a nested binding built from the child with id create_new_area_button, so that child's
   * inner views are reached through this object rather than through a bare View.
   */
  @NonNull
  public final CellOfflineAreaButtonBinding createNewAreaButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View footerBgView;

  @NonNull
  public final AppCompatTextView listTitle;

  @NonNull
  public final RecyclerView offlineAreaRecycler;

  @NonNull
  public final MaterialButton offlineModeButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentOfflineAreasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CellOfflineAreaButtonBinding createNewAreaButton, @NonNull EmptyView emptyView,
      @NonNull View footerBgView, @NonNull AppCompatTextView listTitle,
      @NonNull RecyclerView offlineAreaRecycler, @NonNull MaterialButton offlineModeButton,
      @NonNull NestedScrollView scrollContainer, @NonNull Group successGroup,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.createNewAreaButton = createNewAreaButton;
    this.emptyView = emptyView;
    this.footerBgView = footerBgView;
    this.listTitle = listTitle;
    this.offlineAreaRecycler = offlineAreaRecycler;
    this.offlineModeButton = offlineModeButton;
    this.scrollContainer = scrollContainer;
    this.successGroup = successGroup;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's own root; with true, inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_offline_areas, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and stop at the first absent id. The root is cast to
   * CoordinatorLayout only after every lookup and the nested bind have succeeded.
   */
  @NonNull
  public static FragmentOfflineAreasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.create_new_area_button;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View createNewAreaButton = rootView.findViewById(id);
      if (createNewAreaButton == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything CellOfflineAreaButtonBinding.bind throws leaves
      // this method before empty_view and the other ids are checked.
      CellOfflineAreaButtonBinding binding_createNewAreaButton = CellOfflineAreaButtonBinding.bind(createNewAreaButton);

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footerBgView;
      View footerBgView = rootView.findViewById(id);
      if (footerBgView == null) {
        break missingId;
      }

      id = R.id.list_title;
      AppCompatTextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.offline_area_recycler;
      RecyclerView offlineAreaRecycler = rootView.findViewById(id);
      if (offlineAreaRecycler == null) {
        break missingId;
      }

      id = R.id.offline_mode_button;
      MaterialButton offlineModeButton = rootView.findViewById(id);
      if (offlineModeButton == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = rootView.findViewById(id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The field createNewAreaButton receives the nested binding, not the View found above.
      return new FragmentOfflineAreasBinding((CoordinatorLayout) rootView,
          binding_createNewAreaButton, emptyView, footerBgView, listTitle, offlineAreaRecycler,
          offlineModeButton, scrollContainer, successGroup, swipeRefresh);
    }
    // Resolves the id left by the failing lookup to its resource name, so the message names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
