/*
 * Carries out the contributor score binding: it maps the layout's views into fields, tracks
 * changes with bit flags and writes view model data into the views when the binding runs. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes the flags, reads the view model's LiveData value once and updates the text, progress,
 * crown and avatar views. The OK button's click comes back through OnClickListener to
 * _internalCallbackOnClick, which calls navigateUp on the navigation handler set at that moment.
 */
package com.galrabex.android.navily.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.user.BR;
import com.galrabex.android.navily.user.R;
import com.galrabex.android.navily.user.contributor.UserContributorScoreNavigation;
import com.galrabex.android.navily.user.contributor.UserContributorScoreViewModel;
import com.galrabex.android.navily.user.generated.callback.OnClickListener;

public class UserContributorScoreBindingImpl extends UserContributorScoreBinding implements OnClickListener.Listener {
  /**
   * No included layouts exist in this layout, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that only have an android:id get the binding slots 7 to 14; slots 0 to 6 belong to the
   * root and the bound views, which mapBindings finds by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineCenter, 7);
    sViewsWithIds.put(R.id.titleTV, 8);
    sViewsWithIds.put(R.id.scoreView, 9);
    sViewsWithIds.put(R.id.scoreLabelTV, 10);
    sViewsWithIds.put(R.id.levelView, 11);
    sViewsWithIds.put(R.id.levelLabelTV, 12);
    sViewsWithIds.put(R.id.contributorHowItWorksSection, 13);
    sViewsWithIds.put(R.id.contributorHowItWorksTextTV, 14);
  }

  /**
   * Built once in the constructor with source id 1 and attached to okBT in executeBindings.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Bit 0x1 is for a LiveData change, 0x2 for the navigation handler, 0x4 for the view model and
   * 0x8 for a full invalidation; -1 starts with every bit set.
   */
  private long mDirtyFlags = -1L;

  public UserContributorScoreBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots, indices 0 to 14, cover the root, the six bound views and the eight views from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private UserContributorScoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed local field, slot 0, which holds the view model's LiveData.
    super(bindingComponent, root, 1
        , (SectionView) bindings[13]
        , (TextView) bindings[14]
        , (Guideline) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[11]
        , (Button) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[8]
        , (ProgressBar) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (ImageView) bindings[1]
        );
    // Clearing the binding tags that mapBindings used leaves each of these views with a null tag.
    this.levelValueTV.setTag(null);
    this.okBT.setTag(null);
    this.rootLayout.setTag(null);
    this.scoreValueTV.setTag(null);
    this.userCompletionPB.setTag(null);
    this.userCrownIV.setTag(null);
    this.userIV.setTag(null);
    // Marks the root view so that the binding can later be found from it.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Makes sure the first pass binds all data and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, but both masks in executeBindings include 0x8, so a full invalidation
        // redoes the data and the listener together.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set, such as 0x2 after a new navigation handler, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.navigationManager == variableId) {
      setNavigationManager((com.galrabex.android.navily.user.contributor.UserContributorScoreNavigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.galrabex.android.navily.user.contributor.UserContributorScoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNavigationManager(@Nullable UserContributorScoreNavigation navigationManager) {
    this.mNavigationManager = navigationManager;
    synchronized(this) {
      // Bit 0x2 is not in any mask in executeBindings; the new handler is read only when a click
      // happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.navigationManager);
    super.requestRebind();
  }

  public void setViewModel(@Nullable UserContributorScoreViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is inside the 0xd mask, so a new view model makes the next pass read its LiveData
      // again and subscribe to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserContributorScoreData((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.user.contributor.UserContributorScoreData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserContributorScoreData(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.user.contributor.UserContributorScoreData> ViewModelUserContributorScoreData, int fieldId) {
    // Only a change reported as BR._all marks the data dirty; every other field id is ignored and
    // gives false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets bits again for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUserContributorScoreDataContributorScoreAsString = null;
    java.lang.Boolean viewModelUserContributorScoreDataShowTopContributorViews = null;
    java.lang.String viewModelUserContributorScoreDataContributorLevelAsString = null;
    com.galrabex.android.navily.user.contributor.UserContributorScoreNavigation navigationManager = mNavigationManager;
    java.lang.Integer viewModelUserContributorScoreDataContributorScoreProgress = null;
    androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.user.contributor.UserContributorScoreData> viewModelUserContributorScoreData = null;
    int viewModelUserContributorScoreDataContributorScoreProgress2 = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserContributorScoreDataShowTopContributorViews = false;
    com.galrabex.android.navily.user.contributor.UserContributorScoreViewModel viewModel = mViewModel;
    com.galrabex.android.navily.model.Media viewModelUserContributorScoreDataAvatar = null;
    com.galrabex.android.navily.user.contributor.UserContributorScoreData viewModelUserContributorScoreDataValue = null;

    // 0xd is 0x1, 0x4 and 0x8 together; for example, a LiveData change (0x1) passes this test,
    // while a new navigation handler alone (0x2) does not.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.userContributorScoreData
          viewModelUserContributorScoreData = viewModel.getUserContributorScoreData();
        }
        // Registering the current LiveData, or null, in slot 0 moves the observer away from any
        // LiveData that an earlier view model supplied.
        updateLiveDataRegistration(0, viewModelUserContributorScoreData);


        if (viewModelUserContributorScoreData != null) {
          // read viewModel.userContributorScoreData.getValue()
          viewModelUserContributorScoreDataValue = viewModelUserContributorScoreData.getValue();
        }


        // With no view model or no value, all the read values stay null and the steps below fall
        // back to defaults.
        if (viewModelUserContributorScoreDataValue != null) {
          // read viewModel.userContributorScoreData.getValue().avatar
          viewModelUserContributorScoreDataAvatar = viewModelUserContributorScoreDataValue.getAvatar();
          // read viewModel.userContributorScoreData.getValue().showTopContributorViews
          viewModelUserContributorScoreDataShowTopContributorViews = viewModelUserContributorScoreDataValue.getShowTopContributorViews();
          // read viewModel.userContributorScoreData.getValue().contributorLevelAsString
          viewModelUserContributorScoreDataContributorLevelAsString = viewModelUserContributorScoreDataValue.getContributorLevelAsString();
          // read viewModel.userContributorScoreData.getValue().contributorScoreProgress
          viewModelUserContributorScoreDataContributorScoreProgress = viewModelUserContributorScoreDataValue.getContributorScoreProgress();
          // read viewModel.userContributorScoreData.getValue().contributorScoreAsString
          viewModelUserContributorScoreDataContributorScoreAsString = viewModelUserContributorScoreDataValue.getContributorScoreAsString();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userContributorScoreData.getValue().showTopContributorViews)
        androidxDatabindingViewDataBindingSafeUnboxViewModelUserContributorScoreDataShowTopContributorViews = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserContributorScoreDataShowTopContributorViews);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userContributorScoreData.getValue().contributorScoreProgress)
        viewModelUserContributorScoreDataContributorScoreProgress2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserContributorScoreDataContributorScoreProgress);
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelValueTV, viewModelUserContributorScoreDataContributorLevelAsString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreValueTV, viewModelUserContributorScoreDataContributorScoreAsString);
      this.userCompletionPB.setProgress(viewModelUserContributorScoreDataContributorScoreProgress2);
      // Only the visibility flag is given; the other visibility options and animations are passed
      // as null.
      com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userCrownIV, androidxDatabindingViewDataBindingSafeUnboxViewModelUserContributorScoreDataShowTopContributorViews, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
      // The avatar is loaded from the Media value, which may be null; no File is given and both
      // boolean options are true.
      com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.avatarMedia(this.userIV, viewModelUserContributorScoreDataAvatar, (java.io.File)null, true, (java.lang.Float)null, true);
    }
    // The listener is attached only when a full invalidation took place, which the constructor's
    // invalidateAll call makes sure of.
    if ((dirtyFlags & 0x8L) != 0) {

      this.okBT.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.galrabex.android.navily.user.contributor.UserContributorScoreNavigation navigationManager = mNavigationManager;
    // navigationManager != null
    final boolean navigationManagerJavaLangObjectNull = (navigationManager != null);
    // The handler is read into a local first, so it can't turn null between the check and the
    // call; with no handler, the click does nothing. The sourceId is not checked, because only
    // this one callback exists.
    if (navigationManagerJavaLangObjectNull) {




      navigationManager.navigateUp();
    }
  }
}
