/*
 * Shows one SummaryData entry in a pause list item: its event type as the title, and its value
 * formatted through R.string.time_pause as the time text. setPauseDataItem stores the item, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then reads the item once and writes both
 * texts. The icon view is only exposed and is never bound to data.
 */
package com.dorrino.dafapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrino.dafapp.R;

public class PauseItemBindingImpl extends PauseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is found by its id and placed in slot 3; the title (slot 1) and time value
        // (slot 2) come through binding tags, and slot 0 is the root, giving the array size of 4
        // passed below.
        sViewsWithIds.put(R.id.iconPause, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PauseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PauseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of icon, time value and title, which is slots 3, 2
        // and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the two bound text views; the icon, located by id,
        // is left as it is.
        this.rootLayout.setTag(null);
        this.pauseTimeValue.setTag(null);
        this.pauseTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so the next executeBindings passes its 0x3 mask and refills both texts,
                // even if no item was ever set.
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
        // Only variable id 8 is accepted, the same id that setPauseDataItem announces.
        if (8 == variableId) {
            setPauseDataItem((com.dorrino.dafapp.data.network.api.responses.SummaryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPauseDataItem(@Nullable com.dorrino.dafapp.data.network.api.responses.SummaryData PauseDataItem) {
        this.mPauseDataItem = PauseDataItem;
        synchronized(this) {
            // 0x1 records an item change; notifyPropertyChanged runs before the rebind is
            // scheduled, so listeners hear of the change before the views update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once so the title and the time text come from the same item.
        com.dorrino.dafapp.data.network.api.responses.SummaryData pauseDataItem = mPauseDataItem;
        java.lang.String timePausePauseDataItemValue = null;
        java.lang.String eventType = null;
        java.lang.String pauseDataItemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item both values stay null: the title is set from null and the time
                // string is formatted with a null argument.
                if (pauseDataItem != null) {
                    // read pauseDataItem.eventType
                    eventType = pauseDataItem.getEventType();
                    // read pauseDataItem.value
                    pauseDataItemValue = pauseDataItem.getValue();
                }
                // read context.getString(R.string.time_pause, pauseDataItem.value)
                timePausePauseDataItemValue = pauseTimeValue.getResources().getString(R.string.time_pause, pauseDataItemValue);
        }
        // Both texts are written whenever either bit is set, such as 0x1 after setPauseDataItem or
        // 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pauseTimeValue, timePausePauseDataItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pauseTitle, eventType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pauseDataItem
        flag 1 (0x2L): null
    flag mapping end*/
}
