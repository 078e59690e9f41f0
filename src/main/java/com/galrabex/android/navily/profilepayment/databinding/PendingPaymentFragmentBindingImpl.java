/*
 * Keeps the pending payment screen in step with its view model. Setters and LiveData changes set
 * bits in a dirty mask. executeBindings takes and clears that mask, reads only the sources whose
 * bits are set, re-registers their LiveData observers and pushes the values into the views. Bits
 * 0x1, 0x2 and 0x4 track content view state, UI state and current card; 0x8 and 0x10 track the
 * navigation manager and the view model; 0x20 marks a full invalidation. Clicks are handled in
 * _internalCallbackOnClick by source id.
 */
package com.galrabex.android.navily.profilepayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilepayment.BR;
import com.galrabex.android.navily.profilepayment.R;
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation;
import com.galrabex.android.navily.profilepayment.generated.callback.OnClickListener;
import com.galrabex.android.navily.profilepayment.pending.PendingPaymentViewModel;

public class PendingPaymentFragmentBindingImpl extends PendingPaymentFragmentBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no bound expression are mapped to binding slots 10 to 12; slots 0 to
   * 9 hold the views that carry bindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.rootLayout, 11);
    sViewsWithIds.put(R.id.headerInfoTV, 12);
  }

  /**
   * The ids 1, 2 and 3 given to these listeners are the sourceId values that
   * _internalCallbackOnClick switches on; the listeners are attached only under the 0x20 bit.
   */
  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback3;

  private final android.view.View.OnClickListener mCallback1;

  /**
   * Starts at -1, so every bit is set; the constructor's invalidateAll replaces it with 0x20,
   * which every mask in executeBindings includes, so the first pass reads everything.
   */
  private long mDirtyFlags = -1L;

  public PendingPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots are one more than the highest index used, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PendingPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (com.galrabex.android.navily.profilepayment.card.HiddenCardInfoView) bindings[5]
        , (com.kennyc.view.MultiStateView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.Button) bindings[9]
        );
    // These views were located by tag during mapBindings; their tags are cleared here, while the
    // three views found by id are left as they are.
    this.changePaymentMethodBT.setTag(null);
    this.confirmBT.setTag(null);
    this.demandDatesInfoTV.setTag(null);
    this.demandPortInfoTV.setTag(null);
    this.demandPriceInfoTV.setTag(null);
    this.errorTextTV.setTag(null);
    this.hiddenCardMultilineWidget.setTag(null);
    this.multiStatesView.setTag(null);
    this.reasonInfoTV.setTag(null);
    this.smallChangePaymentMethodBT.setTag(null);
    setRootTag(root);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so pending bits are dropped; no block is lost, because
      // 0x20 is part of every mask in executeBindings.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the mask, and again after any setter
      // call or LiveData change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only navigationManager and viewModel are accepted; any other BR id, such as BR.item, returns
    // false and leaves the binding unchanged. A value of the wrong type fails the cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.navigationManager == variableId) {
      setNavigationManager((ProfilePaymentNavigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((PendingPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavigationManager(@Nullable ProfilePaymentNavigation NavigationManager) {
    // No block in executeBindings tests bit 0x8, so no view changes; the new manager takes effect
    // at the next click, which reads the field then.
    this.mNavigationManager = NavigationManager;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.navigationManager);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PendingPaymentViewModel ViewModel) {
    // Bit 0x10 is part of 0x31, 0x32 and 0x34, so the next pass re-reads and re-registers all
    // three LiveData of the new model, or drops them when it is null.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 content view state, 1 UI
    // state, 2 current card. Returning true tells the base class to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
      case 1 :
        return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.galrabex.android.navily.profilepayment.pending.UiState>) object, fieldId);
      case 2 :
        return onChangeViewModelCurrentCard((androidx.lifecycle.LiveData<com.galrabex.android.navily.model.demand.Card>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
    // Every change notification arrives as BR._all and sets bit 0x1, which later selects only the
    // 0x31 blocks.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.galrabex.android.navily.profilepayment.pending.UiState> ViewModelUiState, int fieldId) {
    // Bit 0x2 selects the UI state read and the label, color and visibility updates.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentCard(androidx.lifecycle.LiveData<com.galrabex.android.navily.model.demand.Card> ViewModelCurrentCard, int fieldId) {
    // Bit 0x4 selects the card read and the card widget update.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPriceLabel = null;
    androidx.lifecycle.LiveData<com.galrabex.android.navily.profilepayment.pending.UiState> viewModelUiState = null;
    java.lang.String viewModelDatesLabel = null;
    java.lang.String cardNumber = null;
    java.lang.String viewModelMessageLabel = null;
    java.lang.String viewModelPortLabel = null;
    com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation navigationManager = mNavigationManager;
    androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
    androidx.lifecycle.LiveData<com.galrabex.android.navily.model.demand.Card> viewModelCurrentCard = null;
    java.lang.String viewModelReasonLabel = null;
    int viewModelMessageTextColor = 0;
    java.lang.String viewModelConfirmButtonLabel = null;
    com.galrabex.android.navily.profilepayment.pending.PendingPaymentViewModel viewModel = mViewModel;
    com.galrabex.android.navily.model.demand.Card cardCurrentCard = null;
    java.lang.String cardBrand = null;
    com.galrabex.android.navily.model.demand.Card.Expiration cardExpiration = null;
    boolean viewModelShowMainChangePaymentMethodButton = false;
    com.kennyc.view.MultiStateView.ViewState androidxLifecycleMediatorLiveDataViewModelContentViewStateGetValue = null;
    boolean viewModelShowConfirmButton = false;
    boolean viewModelShowSmallChangePaymentMethodButton = false;
    com.galrabex.android.navily.profilepayment.pending.UiState viewModelUiStateGetValue = null;

    // 0x37 is the union of the three source masks; with only 0x8 set, as after
    // setNavigationManager alone, nothing here is read.
    if ((dirtyFlags & 0x37L) != 0) {


      // Example: a content state change sets 0x1; 0x1 & 0x31 is nonzero, while 0x1 & 0x32 and 0x1
      // & 0x34 are zero, so only this source is read.
      if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            viewModelContentViewState = viewModel.getContentViewState();
          }
        // Registering slot 0 replaces the observer on the previous LiveData; a null, from a null
        // view model, only removes it.
        updateLiveDataRegistration(0, viewModelContentViewState);


        if (viewModelContentViewState != null) {
          androidxLifecycleMediatorLiveDataViewModelContentViewStateGetValue = viewModelContentViewState.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            viewModelUiState = viewModel.getUiState();
          }
        updateLiveDataRegistration(1, viewModelUiState);


        if (viewModelUiState != null) {
          viewModelUiStateGetValue = viewModelUiState.getValue();
        }


        // When the UI state or its value is null, the labels stay null, the three show flags false
        // and the color 0. The texts are cleared, the visibility adapter gets false for all three
        // buttons, and the message text becomes fully transparent.
        if (viewModelUiStateGetValue != null) {
          viewModelConfirmButtonLabel = viewModelUiStateGetValue.getConfirmButtonLabel();
          viewModelPriceLabel = viewModelUiStateGetValue.getPriceLabel();
          viewModelDatesLabel = viewModelUiStateGetValue.getDatesLabel();
          viewModelReasonLabel = viewModelUiStateGetValue.getReasonLabel();
          viewModelShowConfirmButton = viewModelUiStateGetValue.getShowConfirmButton();
          viewModelMessageLabel = viewModelUiStateGetValue.getMessageLabel();
          viewModelShowMainChangePaymentMethodButton = viewModelUiStateGetValue.getShowMainChangePaymentMethodButton();
          viewModelMessageTextColor = viewModelUiStateGetValue.getMessageTextColor();
          viewModelPortLabel = viewModelUiStateGetValue.getPortLabel();
          viewModelShowSmallChangePaymentMethodButton = viewModelUiStateGetValue.getShowSmallChangePaymentMethodButton();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            viewModelCurrentCard = viewModel.getCurrentCard();
          }
        updateLiveDataRegistration(2, viewModelCurrentCard);


        if (viewModelCurrentCard != null) {
          cardCurrentCard = viewModelCurrentCard.getValue();
        }


        // A null card leaves the expiration, brand and number null, and those nulls are passed on
        // to the card widget.
        if (cardCurrentCard != null) {
          cardBrand = cardCurrentCard.getBrand();
          cardExpiration = cardCurrentCard.getExpiration();
          cardNumber = cardCurrentCard.getNumber();
        }
      }
    }
    // Only a full invalidation attaches the click listeners and passes false to setReallyEditable;
    // setting a new view model does not repeat this.
    if ((dirtyFlags & 0x20L) != 0) {

      this.changePaymentMethodBT.setOnClickListener(mCallback2);
      this.confirmBT.setOnClickListener(mCallback1);
      (this.hiddenCardMultilineWidget).setReallyEditable(false);
      this.smallChangePaymentMethodBT.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // The visibility adapter receives only the show flag; every other argument is passed as
      // null.
      com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.changePaymentMethodBT, viewModelShowMainChangePaymentMethodButton, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBT, viewModelConfirmButtonLabel);
      com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.confirmBT, viewModelShowConfirmButton, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demandDatesInfoTV, viewModelDatesLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demandPortInfoTV, viewModelPortLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demandPriceInfoTV, viewModelPriceLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextTV, viewModelMessageLabel);
      this.errorTextTV.setTextColor(viewModelMessageTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInfoTV, viewModelReasonLabel);
      com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.smallChangePaymentMethodBT, viewModelShowSmallChangePaymentMethodButton, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.hiddenCardMultilineWidget.setExpirationDate(cardExpiration);
      this.hiddenCardMultilineWidget.setForcedBrandIcon(cardBrand);
      this.hiddenCardMultilineWidget.setHiddenCardNumber(cardNumber);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // A null state value, before the mediator holds one, is passed through unchanged.
      this.multiStatesView.setViewState(androidxLifecycleMediatorLiveDataViewModelContentViewStateGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId matches the id given to each listener: 1 confirm, 2 main change button, 3 small
    // change button.
    boolean navigationManagerJavaLangObjectNull = false;


    switch(sourceId) {
      case 1: {
        // Fields are read at click time, so a model set after the last binding pass is still used;
        // with no model the click does nothing.
        com.galrabex.android.navily.profilepayment.pending.PendingPaymentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.confirmPaymentIntent();
        }
        break;
      }
      case 3: {
        com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation navigationManager = mNavigationManager;



        navigationManagerJavaLangObjectNull = (navigationManager) != (null);
        if (navigationManagerJavaLangObjectNull) {




          // Cases 3 and 2 both open the change card screen; they differ only in which button
          // triggered them.
          navigationManager.navigateFromPendingPaymentToChangeCardScreen();
        }
        break;
      }
      case 2: {
        boolean navigationManagerJavaLangObjectNull1 = false;
        com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation navigationManager1 = mNavigationManager;



        navigationManagerJavaLangObjectNull1 = (navigationManager1) != (null);
        if (navigationManagerJavaLangObjectNull1) {




          navigationManager1.navigateFromPendingPaymentToChangeCardScreen();
        }
        break;
      }
    }
  }
}
