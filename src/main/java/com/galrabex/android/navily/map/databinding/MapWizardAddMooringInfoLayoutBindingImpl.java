/*
 * Binds a mooring-info form to the LiveData fields of the view model's
 * AddWizardMooringInfoFormDataLive, in both directions. Values flow out in executeBindings: it
 * reads each LiveData, registers an observer on it under a slot number from 0 to 13, and pushes
 * the value into a switch, check box, text field or error display. User edits flow back through
 * one InverseBindingListener per editable widget, which writes the widget's state into the
 * matching MutableLiveData. One long bitmask, mDirtyFlags, ties these together: observers,
 * setViewModel and invalidateAll set bits, and executeBindings takes and clears them under the
 * instance lock, then updates only the views whose bits are set. The confirm button's click
 * reaches the view model's save action through _internalCallbackOnClick.
 */
package com.galrabex.android.navily.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchBindingAdapter;
import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel;
import com.galrabex.android.navily.map.addwizard.GreyScaleCheckBox;
import com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardMooringInfoFormDataLive;
import com.galrabex.android.navily.map.generated.callback.OnClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements OnClickListener.Listener so that the mCallback17 instance built in the constructor
 * can call back into _internalCallbackOnClick with its source id.
 */
public class MapWizardAddMooringInfoLayoutBindingImpl extends MapWizardAddMooringInfoLayoutBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * These slots run from 16 to 23, after slots 0 to 15, which hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.characSectionSV, 17);
        sViewsWithIds.put(R.id.seabedSectionSV, 18);
        sViewsWithIds.put(R.id.seabedLayout, 19);
        sViewsWithIds.put(R.id.seaGrassLayout, 20);
        sViewsWithIds.put(R.id.seaGrassTV, 21);
        sViewsWithIds.put(R.id.facilitiesSectionSV, 22);
        sViewsWithIds.put(R.id.facilitiesLayout, 23);
    }
    /**
     * Click handler for confirmBT. The constructor creates it with source id 1, and
     * executeBindings attaches it only on a full invalidate.
     */
    private final View.OnClickListener mCallback17;
    /**
     * Inverse side of the anchor row. When ListRowSwitchBindingAdapter reports a change on
     * characAnchorSwitch, the switch's checked state is stored in authorizeAnchor. Each link in
     * the chain viewModel → form → LiveData is null-checked, so with no view model, no form or no
     * LiveData the toggle is dropped rather than stored.
     */
    private InverseBindingListener characAnchorSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.authorizeAnchor
            boolean checked = characAnchorSwitch.isChecked();
            // mViewModel is read once into a local so the whole null-checked chain works on a
            // single reference, even if setViewModel swaps the field meanwhile.
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor = viewModelAddWizardMooringInfoFormDataLive.getAuthorizeAnchor();
                    if (viewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor != null) {
                        // setValue notifies the observer registered in slot 4. That observer sets
                        // bit 0x10 and schedules a rebind, so executeBindings later pushes the
                        // stored value back into characAnchorSwitch.
                        viewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Inverse side of the buoy row: copies characBuoysSwitch's checked state into hasMooringBuoy.
     * It is attached through ListRowSwitchBindingAdapter.setListeners during the full-invalidate
     * block of executeBindings.
     */
    private InverseBindingListener characBuoysSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.hasMooringBuoy
            boolean checked = characBuoysSwitch.isChecked();
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy = viewModelAddWizardMooringInfoFormDataLive.getHasMooringBuoy();
                    if (viewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy != null) {
                        // The value returns through slot 10 (bit 0x400), which makes the next bind
                        // reset characBuoysSwitch to the stored value.
                        viewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Inverse side of the line row: copies characLineSwitch's checked state into hasHawser, with
     * the same null-checked path as the other rows.
     */
    private InverseBindingListener characLineSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.hasHawser
            boolean checked = characLineSwitch.isChecked();
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasHawser = viewModelAddWizardMooringInfoFormDataLive.getHasHawser();
                    if (viewModelAddWizardMooringInfoFormDataLiveHasHawser != null) {
                        // Observed in slot 1, so this write sets bit 0x2 and re-pushes hasHawser
                        // into characLineSwitch on the next bind.
                        viewModelAddWizardMooringInfoFormDataLiveHasHawser.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * facilitiesOptionBeachRB is a CheckBox. CompoundButtonBindingAdapter invokes this listener
     * after the box's checked state changes, and the new state is written into hasBeach.
     */
    private InverseBindingListener facilitiesOptionBeachRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.hasBeach
            boolean checked = facilitiesOptionBeachRB.isChecked();
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasBeach = viewModelAddWizardMooringInfoFormDataLive.getHasBeach();
                    if (viewModelAddWizardMooringInfoFormDataLiveHasBeach != null) {
                        // Slot 0 (bit 0x1) echoes this value back.
                        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the
                        // box differs from the value, so the round trip ends there instead of
                        // firing this listener again.
                        viewModelAddWizardMooringInfoFormDataLiveHasBeach.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Dock check box → hasPontoon. The view and property names differ, so follow this listener
     * rather than the view name when tracing the field.
     */
    private InverseBindingListener facilitiesOptionDockRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.hasPontoon
            boolean checked = facilitiesOptionDockRB.isChecked();
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasPontoon = viewModelAddWizardMooringInfoFormDataLive.getHasPontoon();
                    if (viewModelAddWizardMooringInfoFormDataLiveHasPontoon != null) {
                        // Slot 13 observes hasPontoon, so this write sets bit 0x2000; that bit is
                        // covered by the 0xe000 mask in executeBindings.
                        viewModelAddWizardMooringInfoFormDataLiveHasPontoon.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Shops check box → hasShops, attached with CompoundButtonBindingAdapter.setListeners like the
     * other facility boxes.
     */
    private InverseBindingListener facilitiesOptionShopsRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.hasShops
            boolean checked = facilitiesOptionShopsRB.isChecked();
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasShops = viewModelAddWizardMooringInfoFormDataLive.getHasShops();
                    if (viewModelAddWizardMooringInfoFormDataLiveHasShops != null) {
                        // Echoed back through slot 2 (bit 0x4).
                        viewModelAddWizardMooringInfoFormDataLiveHasShops.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Water check box → hasWaterSource, following the same read-view, walk-chain, setValue
     * pattern.
     */
    private InverseBindingListener facilitiesOptionWaterRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.hasWaterSource
            boolean checked = facilitiesOptionWaterRB.isChecked();
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasWaterSource = viewModelAddWizardMooringInfoFormDataLive.getHasWaterSource();
                    if (viewModelAddWizardMooringInfoFormDataLiveHasWaterSource != null) {
                        // Echoed back through slot 9 (bit 0x200).
                        viewModelAddWizardMooringInfoFormDataLiveHasWaterSource.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Inverse side of the name field. The text watcher installed on nameET by
     * TextViewBindingAdapter.setTextWatcher calls this after each text change, and the current
     * text, read as a String by getTextString, is stored in name.
     */
    private InverseBindingListener nameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.name
            String nameText = TextViewBindingAdapter.getTextString(nameET);
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<String> viewModelAddWizardMooringInfoFormDataLiveName = viewModelAddWizardMooringInfoFormDataLive.getName();
                    if (viewModelAddWizardMooringInfoFormDataLiveName != null) {
                        // Slot 3 (bit 0x8) brings the text back to nameET.
                        // TextViewBindingAdapter.setText returns early when the new text has the
                        // same contents as the field, so what the user is typing is not replaced.
                        viewModelAddWizardMooringInfoFormDataLiveName.setValue(nameText);
                    }
                }
            }
        }
    };
    /**
     * seaGrassSwitch is a SwitchCompat, attached through CompoundButtonBindingAdapter; its checked
     * state goes into hasSeaGrass.
     */
    private InverseBindingListener seaGrassSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.hasSeaGrass
            boolean checked = seaGrassSwitch.isChecked();
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasSeaGrass = viewModelAddWizardMooringInfoFormDataLive.getHasSeaGrass();
                    if (viewModelAddWizardMooringInfoFormDataLiveHasSeaGrass != null) {
                        // Echoed back through slot 12 (bit 0x1000), which is covered by the 0xd000
                        // mask.
                        viewModelAddWizardMooringInfoFormDataLiveHasSeaGrass.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * The seabed options are GreyScaleCheckBox views whose state is read and written by
     * getGSCChecked and setGSCChecked from the map module's BindingAdaptersKt. This listener
     * stores seabedMudRB's state in seabedMud.
     */
    private InverseBindingListener seabedMudRBgSCCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.seabedMud
            boolean checked = com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.getGSCChecked(seabedMudRB);
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveSeabedMud = viewModelAddWizardMooringInfoFormDataLive.getSeabedMud();
                    if (viewModelAddWizardMooringInfoFormDataLiveSeabedMud != null) {
                        // Slot 7 (bit 0x80). On the way back, executeBindings keeps the seabed
                        // values as nullable Boolean, so setGSCChecked can receive null.
                        viewModelAddWizardMooringInfoFormDataLiveSeabedMud.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for seabedRockRB → seabedRock.
     */
    private InverseBindingListener seabedRockRBgSCCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.seabedRock
            boolean checked = com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.getGSCChecked(seabedRockRB);
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveSeabedRock = viewModelAddWizardMooringInfoFormDataLive.getSeabedRock();
                    if (viewModelAddWizardMooringInfoFormDataLiveSeabedRock != null) {
                        // Echoed back through slot 11 (bit 0x800).
                        viewModelAddWizardMooringInfoFormDataLiveSeabedRock.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for seabedSandRB → seabedSand.
     */
    private InverseBindingListener seabedSandRBgSCCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.seabedSand
            boolean checked = com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.getGSCChecked(seabedSandRB);
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveSeabedSand = viewModelAddWizardMooringInfoFormDataLive.getSeabedSand();
                    if (viewModelAddWizardMooringInfoFormDataLiveSeabedSand != null) {
                        // Echoed back through slot 5 (bit 0x20).
                        viewModelAddWizardMooringInfoFormDataLiveSeabedSand.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for seabedSeaWeedRB. Its property is spelled seabedSeaweed, with a lower-case
     * w, unlike the view.
     */
    private InverseBindingListener seabedSeaWeedRBgSCCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardMooringInfoFormDataLive.seabedSeaweed
            boolean checked = com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.getGSCChecked(seabedSeaWeedRB);
            AddWizardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed = viewModelAddWizardMooringInfoFormDataLive.getSeabedSeaweed();
                    if (viewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed != null) {
                        // Echoed back through slot 6 (bit 0x40).
                        viewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Bitmask of pending updates, with bit meanings listed in the flag mapping at the end of the
     * class. It starts at -1 (every bit set), but the constructor's invalidateAll replaces that
     * with 0x8000 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 24-entry array. Tagged bound views go to slots 0–15, and
     * the id-only views listed in sViewsWithIds go to slots 16–23.
     */
    public MapWizardAddMooringInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot, cast to its widget type, to the superclass. The 14 is the number of
     * observable slots, which matches the local field ids 0–13 used by updateLiveDataRegistration
     * and onFieldChange. A view whose type differs from its cast fails here with
     * ClassCastException.
     */
    private MapWizardAddMooringInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (ListRowSwitchView) bindings[3]
            , (ListRowSwitchView) bindings[4]
            , (ListRowSwitchView) bindings[5]
            , (SectionView) bindings[17]
            , (Button) bindings[15]
            , (LinearLayout) bindings[23]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[13]
            , (SectionView) bindings[22]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (NestedScrollView) bindings[16]
            , (ConstraintLayout) bindings[20]
            , (SwitchCompat) bindings[10]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[19]
            , (GreyScaleCheckBox) bindings[9]
            , (GreyScaleCheckBox) bindings[7]
            , (GreyScaleCheckBox) bindings[6]
            , (GreyScaleCheckBox) bindings[8]
            , (SectionView) bindings[18]
            );
        // Resets the tag of each bound view to null once mapBindings has found it.
        this.characAnchorSwitch.setTag(null);
        this.characBuoysSwitch.setTag(null);
        this.characLineSwitch.setTag(null);
        this.confirmBT.setTag(null);
        this.facilitiesOptionBeachRB.setTag(null);
        this.facilitiesOptionDockRB.setTag(null);
        this.facilitiesOptionShopsRB.setTag(null);
        this.facilitiesOptionWaterRB.setTag(null);
        this.nameET.setTag(null);
        this.nameTIL.setTag(null);
        this.rootLayout.setTag(null);
        this.seaGrassSwitch.setTag(null);
        this.seabedMudRB.setTag(null);
        this.seabedRockRB.setTag(null);
        this.seabedSandRB.setTag(null);
        this.seabedSeaWeedRB.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Source id 1 identifies this callback. It is the only one, so _internalCallbackOnClick
        // does not branch on the id.
        mCallback17 = new OnClickListener(this, 1);
        // Must come last. The first bind installs every listener, including mCallback17, so all
        // fields have to be assigned before the rebind is requested.
        invalidateAll();
    }

    /**
     * Forces a full rebind. It assigns rather than ORs 0x8000, which drops other pending bits;
     * nothing is lost, because every mask in executeBindings contains 0x8000, so all values are
     * re-read and all listeners reinstalled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports true from the moment any change sets a bit until executeBindings clears the mask. It
     * reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognised; any other id returns false and leaves the binding
     * untouched. A value of the wrong type for viewModel throws ClassCastException, while null is
     * accepted and detaches the form.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which is part of every per-field mask (0xc001 … 0xe000). A new view model
     * therefore makes the next bind re-read and re-register all fourteen LiveData. mViewModel is
     * written before the lock is taken; executeBindings reads it after taking its own snapshot of
     * the flags.
     */
    @Override
    public void setViewModel(AddWizardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding as an Observable see that the viewModel variable changed,
        // before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Entry point for change notices from LiveData registered by updateLiveDataRegistration.
     * localFieldId is the slot number used at registration, and each case casts the object to that
     * slot's LiveData type. An id outside 0–13 returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveHasBeach((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveHasHawser((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveHasShops((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveSeabedSand((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveSeabedMud((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveNameError((MediatorLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveHasWaterSource((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveSeabedRock((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveHasSeaGrass((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelAddWizardMooringInfoFormDataLiveHasPontoon((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Pattern shared by the fourteen handlers below. A notice with fieldId BR._all means the whole
     * value changed, so the slot's bit (1 shifted left by the slot number; slot 0 → 0x1) is set
     * and true is returned to request a rebind. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveHasBeach(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveHasBeach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 → bit 0x2.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveHasHawser(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveHasHawser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 → bit 0x4.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveHasShops(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveHasShops, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 → bit 0x8, for the String-valued name field.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveName(MutableLiveData<String> ViewModelAddWizardMooringInfoFormDataLiveName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 → bit 0x10.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 → bit 0x20.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveSeabedSand(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveSeabedSand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 → bit 0x40.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 → bit 0x80.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveSeabedMud(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveSeabedMud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 → bit 0x100. nameError is the only MediatorLiveData here, and no inverse listener
     * writes to it, so its value only flows to the screen.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveNameError(MediatorLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 → bit 0x200.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveHasWaterSource(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveHasWaterSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 → bit 0x400.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 → bit 0x800.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveSeabedRock(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveSeabedRock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 → bit 0x1000.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveHasSeaGrass(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveHasSeaGrass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 → bit 0x2000, the highest slot bit. Bits 0x4000 and 0x8000 come from setViewModel
     * and invalidateAll instead.
     */
    private boolean onChangeViewModelAddWizardMooringInfoFormDataLiveHasPontoon(MutableLiveData<Boolean> ViewModelAddWizardMooringInfoFormDataLiveHasPontoon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First, for each dirty slot it fetches the LiveData, re-registers the
     * slot and reads the value. Second, on a full invalidate only, it installs listeners and
     * styling. Third, it pushes values into the views whose masks match. Each per-field mask is
     * 0xc000 (view model or full invalidate) plus that field's own bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while the bind
        // runs sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasBeachChecked = false;
        boolean hasHawserChecked = false;
        boolean hasShopsChecked = false;
        String nameValue = null;
        boolean authorizeAnchorChecked = false;
        Boolean seabedSandValue = null;
        Boolean seabedSeaweedValue = null;
        Boolean seabedMudValue = null;
        Boolean nameErrorValue = null;
        boolean hasWaterSourceChecked = false;
        boolean hasMooringBuoyChecked = false;
        Boolean seabedRockValue = null;
        boolean hasSeaGrassChecked = false;
        boolean hasPontoonChecked = false;
        AddWizardMooringInfoFormDataLive viewModelAddWizardMooringInfoFormDataLive = null;
        AddWizardViewModel viewModel = mViewModel;

        // 0xffff covers all sixteen flags. When no bit is set, every later mask test also fails
        // and the method does nothing.
        if ((dirtyFlags & 0xffffL) != 0) {

            // With a null view model, the form stays null and every LiveData below is null. Each
            // slot is then unregistered, Boolean switches fall back to false, and nullable values
            // stay null.
            if (viewModel != null) {
                // read viewModel.addWizardMooringInfoFormDataLive
                viewModelAddWizardMooringInfoFormDataLive = viewModel.getAddWizardMooringInfoFormDataLive();
            }

            // 0xc001 = 0x8000 | 0x4000 | 0x1. For example, when only hasBeach changed, dirtyFlags
            // is 0x1 and 0x1 & 0xc001 = 0x1, so this block and the beach setChecked near the end
            // run while every other field is skipped.
            if ((dirtyFlags & 0xc001L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasBeach = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.hasBeach
                    viewModelAddWizardMooringInfoFormDataLiveHasBeach = viewModelAddWizardMooringInfoFormDataLive.getHasBeach();
                }
                // Registration comes before the read so the slot tracks the current LiveData.
                // Registering a different object replaces the slot's old observer, and registering
                // null clears the slot.
                updateLiveDataRegistration(0, viewModelAddWizardMooringInfoFormDataLiveHasBeach);
                // safeUnbox maps a missing LiveData or a null value to false, so the box shows
                // unchecked rather than throwing.
                hasBeachChecked = ViewDataBinding.safeUnbox(viewModelAddWizardMooringInfoFormDataLiveHasBeach != null ? viewModelAddWizardMooringInfoFormDataLiveHasBeach.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasHawser = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.hasHawser
                    viewModelAddWizardMooringInfoFormDataLiveHasHawser = viewModelAddWizardMooringInfoFormDataLive.getHasHawser();
                }
                updateLiveDataRegistration(1, viewModelAddWizardMooringInfoFormDataLiveHasHawser);
                // Same handling for hasHawser in slot 1: null becomes false.
                hasHawserChecked = ViewDataBinding.safeUnbox(viewModelAddWizardMooringInfoFormDataLiveHasHawser != null ? viewModelAddWizardMooringInfoFormDataLiveHasHawser.getValue() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasShops = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.hasShops
                    viewModelAddWizardMooringInfoFormDataLiveHasShops = viewModelAddWizardMooringInfoFormDataLive.getHasShops();
                }
                updateLiveDataRegistration(2, viewModelAddWizardMooringInfoFormDataLiveHasShops);
                // Same handling for hasShops in slot 2.
                hasShopsChecked = ViewDataBinding.safeUnbox(viewModelAddWizardMooringInfoFormDataLiveHasShops != null ? viewModelAddWizardMooringInfoFormDataLiveHasShops.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                MutableLiveData<String> viewModelAddWizardMooringInfoFormDataLiveName = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.name
                    viewModelAddWizardMooringInfoFormDataLiveName = viewModelAddWizardMooringInfoFormDataLive.getName();
                }
                // name is kept as a String: nameValue stays null when the LiveData or its value is
                // null, and setText later receives that null.
                updateLiveDataRegistration(3, viewModelAddWizardMooringInfoFormDataLiveName);
                if (viewModelAddWizardMooringInfoFormDataLiveName != null) {
                    nameValue = viewModelAddWizardMooringInfoFormDataLiveName.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.authorizeAnchor
                    viewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor = viewModelAddWizardMooringInfoFormDataLive.getAuthorizeAnchor();
                }
                updateLiveDataRegistration(4, viewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor);
                // authorizeAnchor in slot 4 becomes a primitive, with null read as false.
                authorizeAnchorChecked = ViewDataBinding.safeUnbox(viewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor != null ? viewModelAddWizardMooringInfoFormDataLiveAuthorizeAnchor.getValue() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveSeabedSand = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.seabedSand
                    viewModelAddWizardMooringInfoFormDataLiveSeabedSand = viewModelAddWizardMooringInfoFormDataLive.getSeabedSand();
                }
                // Unlike the facility and row switches, seabedSand is not unboxed, so a null value
                // survives to setGSCChecked.
                updateLiveDataRegistration(5, viewModelAddWizardMooringInfoFormDataLiveSeabedSand);
                if (viewModelAddWizardMooringInfoFormDataLiveSeabedSand != null) {
                    seabedSandValue = viewModelAddWizardMooringInfoFormDataLiveSeabedSand.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.seabedSeaweed
                    viewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed = viewModelAddWizardMooringInfoFormDataLive.getSeabedSeaweed();
                }
                // seabedSeaweed in slot 6, kept nullable like the other seabed values.
                updateLiveDataRegistration(6, viewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed);
                if (viewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed != null) {
                    seabedSeaweedValue = viewModelAddWizardMooringInfoFormDataLiveSeabedSeaweed.getValue();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveSeabedMud = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.seabedMud
                    viewModelAddWizardMooringInfoFormDataLiveSeabedMud = viewModelAddWizardMooringInfoFormDataLive.getSeabedMud();
                }
                // seabedMud in slot 7, kept nullable.
                updateLiveDataRegistration(7, viewModelAddWizardMooringInfoFormDataLiveSeabedMud);
                if (viewModelAddWizardMooringInfoFormDataLiveSeabedMud != null) {
                    seabedMudValue = viewModelAddWizardMooringInfoFormDataLiveSeabedMud.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                MediatorLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveNameError = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.nameError
                    viewModelAddWizardMooringInfoFormDataLiveNameError = viewModelAddWizardMooringInfoFormDataLive.getNameError();
                }
                // nameError is observed in slot 8 like the others; its nullable value goes to
                // setEmptyError on nameTIL.
                updateLiveDataRegistration(8, viewModelAddWizardMooringInfoFormDataLiveNameError);
                if (viewModelAddWizardMooringInfoFormDataLiveNameError != null) {
                    nameErrorValue = viewModelAddWizardMooringInfoFormDataLiveNameError.getValue();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasWaterSource = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.hasWaterSource
                    viewModelAddWizardMooringInfoFormDataLiveHasWaterSource = viewModelAddWizardMooringInfoFormDataLive.getHasWaterSource();
                }
                updateLiveDataRegistration(9, viewModelAddWizardMooringInfoFormDataLiveHasWaterSource);
                // hasWaterSource in slot 9, null read as false.
                hasWaterSourceChecked = ViewDataBinding.safeUnbox(viewModelAddWizardMooringInfoFormDataLiveHasWaterSource != null ? viewModelAddWizardMooringInfoFormDataLiveHasWaterSource.getValue() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.hasMooringBuoy
                    viewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy = viewModelAddWizardMooringInfoFormDataLive.getHasMooringBuoy();
                }
                // hasMooringBuoy in slot 10, null read as false.
                updateLiveDataRegistration(10, viewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy);
                hasMooringBuoyChecked = ViewDataBinding.safeUnbox(viewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy != null ? viewModelAddWizardMooringInfoFormDataLiveHasMooringBuoy.getValue() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveSeabedRock = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.seabedRock
                    viewModelAddWizardMooringInfoFormDataLiveSeabedRock = viewModelAddWizardMooringInfoFormDataLive.getSeabedRock();
                }
                // seabedRock in slot 11, kept nullable.
                updateLiveDataRegistration(11, viewModelAddWizardMooringInfoFormDataLiveSeabedRock);
                if (viewModelAddWizardMooringInfoFormDataLiveSeabedRock != null) {
                    seabedRockValue = viewModelAddWizardMooringInfoFormDataLiveSeabedRock.getValue();
                }
            }
            // 0xd000 = 0xc000 | 0x1000, the hasSeaGrass bit for slot 12.
            if ((dirtyFlags & 0xd000L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasSeaGrass = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.hasSeaGrass
                    viewModelAddWizardMooringInfoFormDataLiveHasSeaGrass = viewModelAddWizardMooringInfoFormDataLive.getHasSeaGrass();
                }
                updateLiveDataRegistration(12, viewModelAddWizardMooringInfoFormDataLiveHasSeaGrass);
                hasSeaGrassChecked = ViewDataBinding.safeUnbox(viewModelAddWizardMooringInfoFormDataLiveHasSeaGrass != null ? viewModelAddWizardMooringInfoFormDataLiveHasSeaGrass.getValue() : null);
            }
            // 0xe000 = 0xc000 | 0x2000, the hasPontoon bit for slot 13.
            if ((dirtyFlags & 0xe000L) != 0) {
                MutableLiveData<Boolean> viewModelAddWizardMooringInfoFormDataLiveHasPontoon = null;
                if (viewModelAddWizardMooringInfoFormDataLive != null) {
                    // read viewModel.addWizardMooringInfoFormDataLive.hasPontoon
                    viewModelAddWizardMooringInfoFormDataLiveHasPontoon = viewModelAddWizardMooringInfoFormDataLive.getHasPontoon();
                }
                updateLiveDataRegistration(13, viewModelAddWizardMooringInfoFormDataLiveHasPontoon);
                hasPontoonChecked = ViewDataBinding.safeUnbox(viewModelAddWizardMooringInfoFormDataLiveHasPontoon != null ? viewModelAddWizardMooringInfoFormDataLiveHasPontoon.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // On a full invalidate this value is pushed before the listener block below attaches
            // characAnchorSwitch's inverse listener; the other rows get their values after their
            // listeners are attached.
            ListRowSwitchBindingAdapter.setChecked(this.characAnchorSwitch, authorizeAnchorChecked);
        }
        // Runs only when bit 0x8000 is set, that is after the constructor or an explicit
        // invalidateAll. Listeners, the click callback and icon styling are therefore installed
        // once per full invalidate, not on every value change.
        if ((dirtyFlags & 0x8000L) != 0) {
            // No plain OnCheckedChangeListener is bound, so each setListeners call below attaches
            // only the inverse listener for its widget.
            CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) null;
            ListRowSwitchBindingAdapter.setListeners(this.characAnchorSwitch, listener, characAnchorSwitchandroidCheckedAttrChanged);
            ListRowSwitchBindingAdapter.setListeners(this.characBuoysSwitch, listener, characBuoysSwitchandroidCheckedAttrChanged);
            ListRowSwitchBindingAdapter.setListeners(this.characLineSwitch, listener, characLineSwitchandroidCheckedAttrChanged);
            // Clicks on confirmBT go through mCallback17 to _internalCallbackOnClick.
            this.confirmBT.setOnClickListener(mCallback17);
            // Each facility box gets a top compound drawable sized to input_select_item_icon_size
            // and coloured from checkbox_item_color_selector. Only the icon resource differs
            // between the four boxes.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.facilitiesOptionBeachRB, this.facilitiesOptionBeachRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.facilitiesOptionBeachRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.facilitiesOptionBeachRB.getContext(), R.drawable.ic_maritime_tree_palm));
            CompoundButtonBindingAdapter.setListeners(this.facilitiesOptionBeachRB, listener, facilitiesOptionBeachRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.facilitiesOptionDockRB, this.facilitiesOptionDockRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.facilitiesOptionDockRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.facilitiesOptionDockRB.getContext(), R.drawable.ic_maritime_dock));
            CompoundButtonBindingAdapter.setListeners(this.facilitiesOptionDockRB, listener, facilitiesOptionDockRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.facilitiesOptionShopsRB, this.facilitiesOptionShopsRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.facilitiesOptionShopsRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.facilitiesOptionShopsRB.getContext(), R.drawable.ic_services_fork_knife));
            CompoundButtonBindingAdapter.setListeners(this.facilitiesOptionShopsRB, listener, facilitiesOptionShopsRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.facilitiesOptionWaterRB, this.facilitiesOptionWaterRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.facilitiesOptionWaterRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.facilitiesOptionWaterRB.getContext(), R.drawable.ic_services_faucet));
            CompoundButtonBindingAdapter.setListeners(this.facilitiesOptionWaterRB, listener, facilitiesOptionWaterRBandroidCheckedAttrChanged);
            // Only the InverseBindingListener is supplied; the before, on and after text-change
            // hooks are null, so nameET's watcher just writes the text back into name.
            TextViewBindingAdapter.setTextWatcher(this.nameET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameETandroidTextAttrChanged);
            // seaGrassSwitch is a SwitchCompat and uses CompoundButtonBindingAdapter, unlike the
            // three ListRowSwitchView rows above.
            CompoundButtonBindingAdapter.setListeners(this.seaGrassSwitch, listener, seaGrassSwitchandroidCheckedAttrChanged);
            // The seabed boxes use the map module's own setListeners, which takes only the inverse
            // listener, with no plain check listener argument.
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setListeners(this.seabedMudRB, seabedMudRBgSCCheckedAttrChanged);
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setListeners(this.seabedRockRB, seabedRockRBgSCCheckedAttrChanged);
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setListeners(this.seabedSandRB, seabedSandRBgSCCheckedAttrChanged);
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setListeners(this.seabedSeaWeedRB, seabedSeaWeedRBgSCCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // hasMooringBuoy → characBuoysSwitch through ListRowSwitchBindingAdapter.
            ListRowSwitchBindingAdapter.setChecked(this.characBuoysSwitch, hasMooringBuoyChecked);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // hasHawser → characLineSwitch.
            ListRowSwitchBindingAdapter.setChecked(this.characLineSwitch, hasHawserChecked);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // hasBeach → beach box. CompoundButtonBindingAdapter.setChecked leaves the box alone
            // when it already matches.
            CompoundButtonBindingAdapter.setChecked(this.facilitiesOptionBeachRB, hasBeachChecked);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // hasPontoon → dock box, under the 0xe000 mask.
            CompoundButtonBindingAdapter.setChecked(this.facilitiesOptionDockRB, hasPontoonChecked);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // hasShops → shops box.
            CompoundButtonBindingAdapter.setChecked(this.facilitiesOptionShopsRB, hasShopsChecked);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // hasWaterSource → water box.
            CompoundButtonBindingAdapter.setChecked(this.facilitiesOptionWaterRB, hasWaterSourceChecked);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Skipped by TextViewBindingAdapter when the text contents are unchanged, which keeps
            // typing in nameET from being overwritten by its own echo.
            TextViewBindingAdapter.setText(this.nameET, nameValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The possibly-null nameErrorValue is passed as is to setEmptyError on nameTIL, the
            // TextInputLayout at slot 1 that holds nameET.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.nameTIL, nameErrorValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // hasSeaGrass → seaGrassSwitch, under the 0xd000 mask.
            CompoundButtonBindingAdapter.setChecked(this.seaGrassSwitch, hasSeaGrassChecked);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // Nullable seabedMud → seabedMudRB via setGSCChecked.
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setGSCChecked(this.seabedMudRB, seabedMudValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Nullable seabedRock → seabedRockRB.
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setGSCChecked(this.seabedRockRB, seabedRockValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Nullable seabedSand → seabedSandRB.
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setGSCChecked(this.seabedSandRB, seabedSandValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // Nullable seabedSeaweed → seabedSeaWeedRB; this is the last push, and the order of
            // these pushes follows view order, not slot order.
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setGSCChecked(this.seabedSeaWeedRB, seabedSeaweedValue);
        }
    }

    /**
     * Target of mCallback17. sourceId and the clicked view are ignored because there is one
     * callback. With no view model set, the click does nothing; otherwise it calls
     * onSaveMooringClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AddWizardViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSaveMooringClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.addWizardMooringInfoFormDataLive.hasBeach
        flag 1 (0x2L): viewModel.addWizardMooringInfoFormDataLive.hasHawser
        flag 2 (0x4L): viewModel.addWizardMooringInfoFormDataLive.hasShops
        flag 3 (0x8L): viewModel.addWizardMooringInfoFormDataLive.name
        flag 4 (0x10L): viewModel.addWizardMooringInfoFormDataLive.authorizeAnchor
        flag 5 (0x20L): viewModel.addWizardMooringInfoFormDataLive.seabedSand
        flag 6 (0x40L): viewModel.addWizardMooringInfoFormDataLive.seabedSeaweed
        flag 7 (0x80L): viewModel.addWizardMooringInfoFormDataLive.seabedMud
        flag 8 (0x100L): viewModel.addWizardMooringInfoFormDataLive.nameError
        flag 9 (0x200L): viewModel.addWizardMooringInfoFormDataLive.hasWaterSource
        flag 10 (0x400L): viewModel.addWizardMooringInfoFormDataLive.hasMooringBuoy
        flag 11 (0x800L): viewModel.addWizardMooringInfoFormDataLive.seabedRock
        flag 12 (0x1000L): viewModel.addWizardMooringInfoFormDataLive.hasSeaGrass
        flag 13 (0x2000L): viewModel.addWizardMooringInfoFormDataLive.hasPontoon
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
