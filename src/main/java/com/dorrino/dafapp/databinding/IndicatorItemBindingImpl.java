/*
 * Shows a SummaryData's event type and value in two TextViews inside the card. setIndicatorItem
 * stores the item, sets flag 0x1L and requests a rebind. executeBindings then takes and clears the
 * flags, reads both strings from the item, and writes them to the views. setVariable sends
 * variable id 2 to the same setter, so either path leads to the same update.
 */
package com.dorrino.dafapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.data.network.api.responses.SummaryData;

public class IndicatorItemBindingImpl extends IndicatorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is located by id; all three slots are filled from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IndicatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the card root in slot 0 and the two text views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IndicatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // The card fills the parent's field and is also the root, so its tag is cleared here
        // before setRootTag records this binding.
        this.indicatorItemCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2L full-rebind flag. executeBindings tests the mask 0x3L, so this
                // flag alone is enough to refresh both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id this class passes to notifyPropertyChanged. Other ids return false,
        // and a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setIndicatorItem((SummaryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndicatorItem(@Nullable SummaryData IndicatorItem) {
        this.mIndicatorItem = IndicatorItem;
        synchronized(this) {
            // The OR keeps any flag already pending, such as 0x2L before the first bind, which
            // gives 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 2 changed, then schedules executeBindings to update the
        // views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indicatorItemEventType = null;
        java.lang.String indicatorItemValue = null;
        // Reads the field once, so both strings come from the same item even if the setter runs
        // during the pass.
        com.dorrino.dafapp.data.network.api.responses.SummaryData indicatorItem = mIndicatorItem;

        // 0x3L covers both flags. After construction the flags are 0x2L, and after only a setter
        // call they are 0x1L; each passes the test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and setText then shows empty text in both
                // views.
                if (indicatorItem != null) {
                    // read indicatorItem.eventType
                    indicatorItemEventType = indicatorItem.getEventType();
                    // read indicatorItem.value
                    indicatorItemValue = indicatorItem.getValue();
                }
        }
        // Uses the same mask as the read above, so the views are written only in a pass that also
        // read the item.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indicatorItemEventType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, indicatorItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indicatorItem
        flag 1 (0x2L): null
    flag mapping end*/
}
