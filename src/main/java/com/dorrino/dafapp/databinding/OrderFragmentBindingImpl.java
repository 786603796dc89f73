/*
 * Wires the order screen's views into the OrderFragmentBinding fields and runs the binding
 * lifecycle for that layout. At construction, mapBindings walks the inflated view tree and fills a
 * 22-slot array, using sViewsWithIds to place each view that has an id in its slot, with slot 0
 * holding the root. The private constructor then casts each slot and hands the views to the
 * superclass. The dirty-flag word controls rebinding: invalidateAll sets a bit and schedules a
 * rebind, and executeBindings clears the word again without touching any view.
 */
package com.dorrino.dafapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrino.dafapp.R;

public class OrderFragmentBindingImpl extends OrderFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_fab_button_layout, 1);
        sViewsWithIds.put(R.id.back_fab_button, 2);
        sViewsWithIds.put(R.id.menu_order_btn, 3);
        sViewsWithIds.put(R.id.progress_bar_order, 4);
        sViewsWithIds.put(R.id.customerNameTxtView, 5);
        sViewsWithIds.put(R.id.noOrderTxtView, 6);
        sViewsWithIds.put(R.id.addressTxtView, 7);
        sViewsWithIds.put(R.id.distanceTxtView, 8);
        sViewsWithIds.put(R.id.openInMapsButton, 9);
        sViewsWithIds.put(R.id.callCustomerBtn, 10);
        sViewsWithIds.put(R.id.callCenterBtn, 11);
        sViewsWithIds.put(R.id.costInvoiceTxt, 12);
        sViewsWithIds.put(R.id.totalPaymentTxt, 13);
        sViewsWithIds.put(R.id.changePaymentTxt, 14);
        sViewsWithIds.put(R.id.indicationsPreviewTxtView, 15);
        sViewsWithIds.put(R.id.showMoreBtn, 16);
        sViewsWithIds.put(R.id.commentsBtn, 17);
        sViewsWithIds.put(R.id.orderOperationsButton, 18);
        sViewsWithIds.put(R.id.orderCancelButton, 19);
        sViewsWithIds.put(R.id.logo_image, 20);
        sViewsWithIds.put(R.id.OrdersVersionApp, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the bindings array is built once, before the superclass fields can be
        // assigned, and then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects views in its own parameter order, not slot order: slot 21 (the
        // version text view) comes first and slot 1 comes fourth. Reordering either list makes a
        // cast fail or wires the wrong view into a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (TextView) bindings[14]
            , (Button) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (ImageView) bindings[20]
            , (Button) bindings[3]
            , (TextView) bindings[6]
            , (Button) bindings[9]
            , (Button) bindings[19]
            , (Button) bindings[18]
            , (ProgressBar) bindings[4]
            , (Button) bindings[16]
            , (TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag marks the root so this binding can be looked
        // up from its view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the word to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so the check and
        // the clear never interleave.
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
        // Only variable id 7 is accepted; any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (7 == variableId) {
            setOrderViewModel((com.dorrino.dafapp.ui.screens.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderViewModel(@Nullable com.dorrino.dafapp.ui.screens.order.OrderViewModel OrderViewModel) {
        // Only stores the reference. Unlike the item bindings in this package, it sets no dirty
        // bit and requests no rebind.
        this.mOrderViewModel = OrderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the superclass is
        // 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, which ends the pending state that
            // invalidateAll started; no view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
