/*
 * Keeps the motives dialog's dropdown text and title text in step with a MotivesDialogViewModel.
 * Setting the view model, or a change in its motiveTextSelected LiveData, sets bits in mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings then takes a snapshot of the
 * bits, clears them, and writes only the texts whose bits are set. The LiveData is registered as
 * observed field 0 on each pass, so the observation follows whichever view model is current.
 */
package com.dorrino.dafapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.BR;
import com.dorrino.dafapp.R;

public class FragmentMotivesDialogBindingImpl extends FragmentMotivesDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that carry ids but no expressions get fixed slots 3, 4 and 5 in the
        // array filled by mapBindings, and the private constructor reads them back at those same
        // indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarConfirm, 3);
        sViewsWithIds.put(R.id.confirmMotiveButton, 4);
        sViewsWithIds.put(R.id.cancelMotiveButton, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMotivesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of that array, slots 0 to 5: the root layout plus the five views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMotivesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the motiveTextSelected LiveData, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motivesDropdown.setTag(null);
        this.titleMotivesDialog.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first pass has valid targets; it replaces the
        // initial all-ones flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 falls inside both masks, 0x7 and 0x6, so the
                // next pass rewrites both texts and no pending bit is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has writes to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this binding uses for the view model, the same id it passes to
        // notifyPropertyChanged; any other id returns false so the caller knows that variable does
        // not belong to this layout.
        if (5 == variableId) {
            setMotivesViewModel((com.dorrino.dafapp.ui.screens.dialogs.motives.MotivesDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotivesViewModel(@Nullable com.dorrino.dafapp.ui.screens.dialogs.motives.MotivesDialogViewModel MotivesViewModel) {
        // Bit 0x2 lies inside both masks, so a new view model, or null, makes the next pass
        // re-read the LiveData and the title.
        this.mMotivesViewModel = MotivesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own property observers that variable 5 changed, before the rebind
        // is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered in executeBindings; changes to any other
                // field id are ignored.
                return onChangeMotivesViewModelMotiveTextSelected((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMotivesViewModelMotiveTextSelected(androidx.lifecycle.MutableLiveData<java.lang.String> MotivesViewModelMotiveTextSelected, int fieldId) {
        // Only a whole-value change sets bit 0x1. That bit lies inside 0x7 but not 0x6, so it
        // refreshes the dropdown and leaves the title untouched. The true result reports that the
        // change affects this binding.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set by another thread while
            // the texts are written survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String motivesViewModelMotiveTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> motivesViewModelMotiveTextSelected = null;
        java.lang.String motivesViewModelMotiveTextSelectedGetValue = null;
        com.dorrino.dafapp.ui.screens.dialogs.motives.MotivesDialogViewModel motivesViewModel = mMotivesViewModel;

        // Example: after only a LiveData change the flags are 0x1, and 0x1 & 0x7 is nonzero, so
        // this block runs; 0x1 & 0x6 is 0, so the title block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (motivesViewModel != null) {
                    // read motivesViewModel.motiveTextSelected
                    motivesViewModelMotiveTextSelected = motivesViewModel.getMotiveTextSelected();
                }
                // This call also runs when the LiveData is null, so slot 0 always tracks the
                // current view model's LiveData, or nothing when the view model is null.
                updateLiveDataRegistration(0, motivesViewModelMotiveTextSelected);


                // A null view model or null LiveData leaves the value null, and the dropdown text
                // is then set from null.
                if (motivesViewModelMotiveTextSelected != null) {
                    // read motivesViewModel.motiveTextSelected.getValue()
                    motivesViewModelMotiveTextSelectedGetValue = motivesViewModelMotiveTextSelected.getValue();
                }
        }
        // Example: after setMotivesViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // title is read again; a LiveData-only change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (motivesViewModel != null) {
                    // read motivesViewModel.motiveTitle
                    motivesViewModelMotiveTitle = motivesViewModel.getMotiveTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is written only when the dropdown's group of bits is set, so a title-only
            // pass cannot overwrite what the dropdown shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivesDropdown, motivesViewModelMotiveTextSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with a null view model, the title is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMotivesDialog, motivesViewModelMotiveTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motivesViewModel.motiveTextSelected
        flag 1 (0x2L): motivesViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
