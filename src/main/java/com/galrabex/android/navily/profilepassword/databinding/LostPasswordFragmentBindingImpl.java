/*
 * Connects the lost-password view model to the email field, its input layout and the reset button.
 * Changes arrive through setViewModel or through three observed LiveData slots. Each change sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings later takes a snapshot of the bits
 * and updates only the views whose bits are set. Typed email text flows back into the view model
 * through an inverse listener, and button clicks reach the view model through callback number 1.
 */
package com.galrabex.android.navily.profilepassword.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt;
import com.galrabex.android.navily.profilepassword.BR;
import com.galrabex.android.navily.profilepassword.R;
import com.galrabex.android.navily.profilepassword.lost.LostPasswordViewModel;
import com.galrabex.android.navily.profilepassword.lost.ProfileLostPasswordNavigation;

public class LostPasswordFragmentBindingImpl extends LostPasswordFragmentBinding implements com.galrabex.android.navily.profilepassword.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the label view at array index 4, so mapBindings stores it there even though no binding
    // expression uses it.
    sViewsWithIds.put(R.id.lostPasswordLabelTV, 4);
  }

  private final androidx.core.widget.NestedScrollView mboundView0;

  private final android.view.View.OnClickListener mCallback3;

  /**
   * This is the view-to-model half of the two-way email binding. It copies the field's current
   * text into the view model's login email, and does nothing if the view model or its LiveData is
   * null. Setting the value notifies slot 2, which sets bit 0x4 and rebinds the text.
   * TextViewBindingAdapter.setText leaves an unchanged text alone, so the loop stops there.
   */
  private InverseBindingListener emailETandroidTextAttrChanged = new InverseBindingListener() {

    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(emailET);
      LostPasswordViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        MutableLiveData<String> viewModelLoginEmail = viewModel.getLoginEmail();

        boolean viewModelLoginEmailJavaLangObjectNull = false;
        viewModelLoginEmailJavaLangObjectNull = (viewModelLoginEmail) != (null);
        if (viewModelLoginEmailJavaLangObjectNull) {












          viewModelLoginEmail.setValue(((java.lang.String) (textValue)));
        }
      }
    }
  };

  /**
   * The bits are 0x1 for reset-button enabled, 0x2 for email visibility, 0x4 for login email, 0x10
   * for a replaced view model and 0x20 for a full refresh. The field starts at -1, so every bit is
   * set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LostPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five slots hold the root, the input layout, the edit text, the button and the label, at
    // indexes 0 to 4 in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LostPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 3 reserves the local field slots 0 to 2 that the LiveData registrations use.
    super(bindingComponent, root, 3
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[3]
        );
    // Clears the layout tags left by inflation; setRootTag then stores this binding as the root's
    // tag.
    this.emailET.setTag(null);
    this.emailTIL.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.resetPasswordBT.setTag(null);
    setRootTag(root);

    // Source id 1 stands for the reset button, and the click arrives in _internalCallbackOnClick.
    mCallback3 = new com.galrabex.android.navily.profilepassword.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit. Every mask tested in executeBindings includes 0x20, so the
      // first pass initialises every view.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a view model swap that has not been bound yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id, for example BR.item, returns false so the caller knows the variable does not
    // belong to this layout.
    if (BR.navigationManager == variableId) {
      setNavigationManager((ProfileLostPasswordNavigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((LostPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value. No expression in executeBindings reads it, so no dirty bit or rebind
   * follows.
   */
  public void setNavigationManager(@Nullable ProfileLostPasswordNavigation NavigationManager) {
    this.mNavigationManager = NavigationManager;
  }

  public void setViewModel(@Nullable LostPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is part of masks 0x31, 0x32 and 0x34. A new view model therefore re-reads and
      // re-registers all three LiveData values on the next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 is reset enabled, 1 is
    // email visibility and 2 is login email.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResetButtonEnabled((MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelEmailFieldVisibility((MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelLoginEmail((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResetButtonEnabled(MediatorLiveData<java.lang.Boolean> ViewModelResetButtonEnabled,
      int fieldId) {
    switch (fieldId) {
      // Only BR._all, the id a LiveData change carries, marks the slot dirty; any other field id
      // is ignored and reports false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEmailFieldVisibility(MediatorLiveData<java.lang.Boolean> ViewModelEmailFieldVisibility,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoginEmail(MutableLiveData<java.lang.String> ViewModelLoginEmail,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means a change that arrives mid-pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLoginEmailGet = null;
    boolean viewModelResetButtonEnabledSafeUnboxViewModelResetButtonEnabledGetValue = false;
    com.galrabex.android.navily.profilepassword.lost.LostPasswordViewModel viewModel = mViewModel;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelResetButtonEnabled = null;
    java.lang.String viewModelLoginEmailValue = null;
    java.lang.Boolean viewModelResetButtonEnabledGetValue = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEmailFieldVisibility = null;
    boolean viewModelEmailFieldVisibilitySafeUnboxViewModelEmailFieldVisibilityGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginEmail = null;
    java.lang.Boolean viewModelEmailFieldVisibilityGetValue = null;

    // For example, after a login-email change the flags are 0x4. Since 0x4 & 0x37 is nonzero, this
    // block runs, but only its 0x34 branch does, and later only setText is applied.
    if ((dirtyFlags & 0x37L) != 0) {



      if ((dirtyFlags & 0x31L) != 0) {
          if (viewModel != null) {
              viewModelResetButtonEnabled = viewModel.getResetButtonEnabled();
          }
          // Observes the current LiveData in slot 0 and replaces any earlier registration; passing
          // null when there is no view model clears the slot.
          updateLiveDataRegistration(0, viewModelResetButtonEnabled);


          viewModelResetButtonEnabledGetValue = viewModelResetButtonEnabled != null ? viewModelResetButtonEnabled.getValue() : null;


          // safeUnbox turns a null Boolean into false, so the button is disabled when there is no
          // view model or no value.
          viewModelResetButtonEnabledSafeUnboxViewModelResetButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetButtonEnabledGetValue);
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
              viewModelEmailFieldVisibility = viewModel.getEmailFieldVisibility();
          }
          updateLiveDataRegistration(1, viewModelEmailFieldVisibility);


          viewModelEmailFieldVisibilityGetValue = viewModelEmailFieldVisibility != null ? viewModelEmailFieldVisibility.getValue() : null;


          // A null visibility value likewise becomes false.
          viewModelEmailFieldVisibilitySafeUnboxViewModelEmailFieldVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailFieldVisibilityGetValue);
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {

              viewModelLoginEmail = viewModel.getLoginEmail();
          }
          updateLiveDataRegistration(2, viewModelLoginEmail);


          if (viewModelLoginEmail != null) {
              viewModelLoginEmailValue = viewModelLoginEmail.getValue();
          }
          viewModelLoginEmailGet = viewModelLoginEmailValue;
      }
    }








    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailET, viewModelLoginEmailGet);
    }
    // Runs only on a full refresh, because the icon, the inverse text listener and the click
    // listener do not depend on the view model.
    if ((dirtyFlags & 0x20L) != 0) {

        BindingAdaptersKt.setStartCompoundDrawableSize(this.emailET, emailET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.emailET, R.color.white), (Drawable) null, AppCompatResources.getDrawable(emailET.getContext(), R.drawable.ic_communication_mail));
        // Only the attribute-change listener is installed, so every text change calls
        // emailETandroidTextAttrChanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailETandroidTextAttrChanged);
        this.resetPasswordBT.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        BindingAdaptersKt.setVisibility(this.emailTIL, viewModelEmailFieldVisibilitySafeUnboxViewModelEmailFieldVisibilityGetValue, (Boolean) null, (Animation) null, (Animation) null, (Long) null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.resetPasswordBT.setEnabled(viewModelResetButtonEnabledSafeUnboxViewModelResetButtonEnabledGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



    // sourceId is not checked because this class registers only callback 1. Nothing happens while
    // no view model is bound.
    LostPasswordViewModel viewModel = mViewModel;

    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onPasswordResetClick();
    }
  }

}
