/*
 * Concrete binding for home_fragment. The constructor fills a 15-slot array through mapBindings
 * and hands the slots to the parent's fields. setVariable sends variable id 1 to setHomeViewModel,
 * which only stores the model. Because no view reads the model, executeBindings just clears the
 * dirty flags.
 */
package com.dorrino.dafapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.home.HomeViewModel;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 through 14, with slot 0 reserved for the root. For example,
        // progress_bar_home goes to slot 1, which the private constructor casts to ProgressBar for
        // progressBarHome.
        sViewsWithIds.put(R.id.progress_bar_home, 1);
        sViewsWithIds.put(R.id.welcome_textView, 2);
        sViewsWithIds.put(R.id.user_textview, 3);
        sViewsWithIds.put(R.id.logoutButton, 4);
        sViewsWithIds.put(R.id.summary_button, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.active_button, 8);
        sViewsWithIds.put(R.id.inactive_button, 9);
        sViewsWithIds.put(R.id.waiting_route_layout, 10);
        sViewsWithIds.put(R.id.ic_time, 11);
        sViewsWithIds.put(R.id.motorcyclistStore, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.homeVersionApp, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. activeButton comes first,
        // taken from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2L full-rebind flag from the mapping below. No code in this
                // class sets 0x1L, the homeViewModel flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The literal 1 is the id this class treats as homeViewModel. Any other id returns false,
        // telling the caller the variable is not part of this layout. A value that is not a
        // HomeViewModel fails at the cast.
        if (1 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        // Sets no dirty flag and requests no rebind, so a new model changes no view and leaves
        // hasPendingBindings as it was.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding observes no fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under one lock, but no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
