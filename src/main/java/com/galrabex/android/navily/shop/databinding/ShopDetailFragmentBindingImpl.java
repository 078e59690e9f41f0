/*
 * Turns an inflated shop_detail_fragment view tree into a ShopDetailFragmentBinding. The static
 * table maps each view id to a slot, mapBindings fills a 42-slot array from the tree, and the
 * private constructor casts each slot into the matching parent field. A long dirty mask, guarded
 * by synchronizing on the binding, records whether a binding pass is pending: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it. The layout has no variables or observed
 * fields, so no method here pushes values into the views.
 */
package com.galrabex.android.navily.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.shop.R;

public class ShopDetailFragmentBindingImpl extends ShopDetailFragmentBinding {

    /**
     * Null because no included bound layouts exist, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 1 through 41 each appear
     * once, and slot 0, the root, is left out of the table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads. For example,
        // scrollView goes into slot 1 and is read back as bindings[1] for the scrollView argument.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.shopPhotoIV, 4);
        sViewsWithIds.put(R.id.shopTitle, 5);
        sViewsWithIds.put(R.id.shopRatingBar, 6);
        sViewsWithIds.put(R.id.shopCommentsCount, 7);
        sViewsWithIds.put(R.id.tagsContainer, 8);
        sViewsWithIds.put(R.id.ownerText, 9);
        sViewsWithIds.put(R.id.buttonsContainer, 10);
        sViewsWithIds.put(R.id.itineraryBT, 11);
        sViewsWithIds.put(R.id.websiteBT, 12);
        sViewsWithIds.put(R.id.phoneBT, 13);
        sViewsWithIds.put(R.id.descriptionBgIV, 14);
        sViewsWithIds.put(R.id.descriptionTV, 15);
        sViewsWithIds.put(R.id.descriptionBottomBarrier, 16);
        sViewsWithIds.put(R.id.descriptionLengthTV, 17);
        sViewsWithIds.put(R.id.practicalInfoSectionSV, 18);
        sViewsWithIds.put(R.id.practicalInfoCard, 19);
        sViewsWithIds.put(R.id.practicalInfosLayout, 20);
        sViewsWithIds.put(R.id.sectionTitleAddress, 21);
        sViewsWithIds.put(R.id.cardContent, 22);
        sViewsWithIds.put(R.id.mapCardView, 23);
        sViewsWithIds.put(R.id.shopAddress, 24);
        sViewsWithIds.put(R.id.milesCount, 25);
        sViewsWithIds.put(R.id.isMovingView, 26);
        sViewsWithIds.put(R.id.pinpointIcon, 27);
        sViewsWithIds.put(R.id.isMovingTitle, 28);
        sViewsWithIds.put(R.id.isMovingDescription, 29);
        sViewsWithIds.put(R.id.commentsSectionSV, 30);
        sViewsWithIds.put(R.id.reviewContent, 31);
        sViewsWithIds.put(R.id.shopCommentRatingBar, 32);
        sViewsWithIds.put(R.id.shopRatingCount, 33);
        sViewsWithIds.put(R.id.beTheFirstText, 34);
        sViewsWithIds.put(R.id.addCommentBT, 35);
        sViewsWithIds.put(R.id.commentsSortView, 36);
        sViewsWithIds.put(R.id.commentsView, 37);
        sViewsWithIds.put(R.id.contributeBT, 38);
        sViewsWithIds.put(R.id.appBarLayout, 39);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 40);
        sViewsWithIds.put(R.id.toolbar, 41);
    }

    /**
     * The 42 is the array size, covering slots 0 through 41, one more than the highest index in
     * sViewsWithIds.
     */
    public ShopDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ShopDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange having nothing to react to.
        // The casts follow the parent constructor's parameter order, not slot order, so
        // addCommentBT comes from slot 35 and appBarLayout from slot 39.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.appbar.AppBarLayout) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[40]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[30]
            , (com.galrabex.android.navily.libspot.views.comments.CommentsSortView) bindings[36]
            , (com.galrabex.android.navily.libspot.views.comments.CommentsView) bindings[37]
            , (android.widget.Button) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (com.galrabex.android.navily.libspot.views.SpotHeroCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // Clears the tag that mapBindings used to locate the root during mapping.
        this.mainLayout.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this same instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules the first pass, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take, so
                // a reader on another thread sees a whole value.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks ViewDataBinding to schedule executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending. With no included layouts, there are no child
            // bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and value while storing nothing, since no variable fields exist
        // to receive one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the mask, so a pass leaves every view exactly as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
