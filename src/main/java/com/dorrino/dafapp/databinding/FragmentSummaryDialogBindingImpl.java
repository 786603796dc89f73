/*
 * Concrete binding for fragment_summary_dialog. The public constructor asks mapBindings to walk
 * the root view and fill a 28-slot array, using sViewsWithIds to place each view that has an id in
 * a fixed slot. The private constructor then casts those slots into the parent's fields. The
 * layout has no variables or expressions, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package com.dorrino.dafapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;

public class FragmentSummaryDialogBindingImpl extends FragmentSummaryDialogBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is
        // taken by the root. These numbers must agree with the indices the private constructor
        // reads. For example, R.id.summary_progress_bar maps to 6, and bindings[6] is cast to
        // ProgressBar for summaryProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.summaryMessageContainer, 2);
        sViewsWithIds.put(R.id.iconMessageSummary, 3);
        sViewsWithIds.put(R.id.messageSummary, 4);
        sViewsWithIds.put(R.id.loadingSummary, 5);
        sViewsWithIds.put(R.id.summary_progress_bar, 6);
        sViewsWithIds.put(R.id.loadingTextSummary, 7);
        sViewsWithIds.put(R.id.summaryContainer, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.totalActivityTxtView, 10);
        sViewsWithIds.put(R.id.loginTimeTxtView, 11);
        sViewsWithIds.put(R.id.logoutTimeTxtView, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        sViewsWithIds.put(R.id.ordersInKpiTxtView, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.pausesRecyclerView, 17);
        sViewsWithIds.put(R.id.sectionSeparator, 18);
        sViewsWithIds.put(R.id.operationsLayout, 19);
        sViewsWithIds.put(R.id.ordersCompletedTxtView, 20);
        sViewsWithIds.put(R.id.ordersCanceledTxtView, 21);
        sViewsWithIds.put(R.id.routesCompletedTxtView, 22);
        sViewsWithIds.put(R.id.routesCanceledTxtView, 23);
        sViewsWithIds.put(R.id.operationsSeparator, 24);
        sViewsWithIds.put(R.id.indicatorsTxtView, 25);
        sViewsWithIds.put(R.id.indicatorsRecyclerView, 26);
        sViewsWithIds.put(R.id.closeSummaryDialog, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSummaryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 covers slot 0 for the root plus the 27 mapped ids. A smaller size would
        // leave no room for slot 27, closeSummaryDialog.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The first is
        // closeSummaryDialog from slot 27, the second is iconMessageSummary from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout, which is kept here because the parent has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping has used it. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below. It stands for no variable, meaning a
                // full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this returns true until the first
            // executeBindings clears it, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so the result is true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding observes no fields, so a field change never
        // marks it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a concurrent invalidateAll is
            // either consumed by this pass or stays pending for the next one. The copied value is
            // not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
