/*
 * Implements the login binding with two-way text binding. The DUI and password fields show the
 * view model's dui and password values, and user edits flow back through setDui and setPassword.
 * Setting the view model raises flag 0x1, invalidateAll raises flag 0x2, and executeBindings reads
 * and clears both under synchronized(this). Either flag refreshes the text, while only 0x2
 * installs the text watchers that carry edits back. Views are located once into an eleven-slot
 * array at construction.
 */
package com.dorrino.dafapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.login.LoginViewModel;

@SuppressWarnings("unchecked")
public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 3 to 10; slots 0 to 2, the root and the two edit texts, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave_background, 3);
        sViewsWithIds.put(R.id.logo_image, 4);
        sViewsWithIds.put(R.id.id_button, 5);
        sViewsWithIds.put(R.id.dui_edittext_layout, 6);
        sViewsWithIds.put(R.id.password_edittext_layout, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.login_progress_bar, 9);
        sViewsWithIds.put(R.id.loginVersionApp, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener duiEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of duiEdittext once its watcher is installed. It reads the
        // field's current text and passes it to setDui, and does nothing when no view model is
        // set.
        @Override
        public void onChange() {
            // Inverse of viewModel.dui
            //         is viewModel.setDui((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(duiEdittext);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorrino.dafapp.ui.screens.login.LoginViewModel viewModel = mLoginViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDui(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the DUI listener, but for passwordEdittext and setPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdittext);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorrino.dafapp.ui.screens.login.LoginViewModel viewModel = mLoginViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // These three views are not in sViewsWithIds and are found by their layout tags, which are
        // cleared once each view is captured.
        this.duiEdittext.setTag(null);
        this.loginFragment.setTag(null);
        this.passwordEdittext.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones flags with 0x2, so the first executeBindings both
        // sets the text and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 4 selects the login view model, the same id setLoginViewModel passes to
        // notifyPropertyChanged.
        if (4 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
            this.mLoginViewModel = LoginViewModel;
        // Sets flag 0x1 under the lock so a concurrent executeBindings cannot lose it between its
        // read and its reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        java.lang.String viewModelDui = null;
        java.lang.String viewModelPassword = null;
        com.dorrino.dafapp.ui.screens.login.LoginViewModel viewModel = mLoginViewModel;

        // Mask 0x3 covers both flags. After setLoginViewModel the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so both getters run; with no model set, both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dui
                    viewModelDui = viewModel.getDui();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves a field alone when its content already matches the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duiEdittext, viewModelDui);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdittext, viewModelPassword);
        }
        // Only flag 0x2 installs the watchers, so a model change alone (0x1 & 0x2 = 0) skips this
        // step. Because it follows setText, the first pass fills the fields before any watcher
        // exists, and that initial text is not written back to the model.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.duiEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, duiEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEdittextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
