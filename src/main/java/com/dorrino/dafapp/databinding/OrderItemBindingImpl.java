/*
 * Binds one OrderEntity to an order list row: the customer name, the reference point, a "waiting
 * since" line built from the activation date and time, and status-dependent colors and icon tint.
 * setOrder records the entity, sets a dirty bit and requests a rebind; executeBindings later reads
 * the entity once, derives every displayed value and pushes the values into the views. The
 * reference point text view is two-way: a text watcher installed on a full rebind copies typed
 * text back into the entity through referencePointListener. Bit 0x1 of mDirtyFlags tracks a
 * changed order and bit 0x2 a full invalidation.
 */
package com.dorrino.dafapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrino.dafapp.R;

public class OrderItemBindingImpl extends OrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills all five slots from the views' binding
        // tags: slot 0 is the card root, 1 the waiting text, 2 the customer text, 3 the reference
        // point text and 4 the icon.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener referencePointListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of order.referencePoint
            //         is order.setReferencePoint((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            boolean orderJavaLangObjectNull = false;
            // order
            com.dorrino.dafapp.data.database.entities.OrderEntity order = mOrder;



            // With a null order there is nowhere to write the edit, so the typed text is dropped.
            orderJavaLangObjectNull = (order) != (null);
            if (orderJavaLangObjectNull) {




                order.setReferencePoint(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        // Once mapBindings has used the binding tags, each is cleared; setRootTag then links the
        // root view to this binding.
        this.costumerTxtView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderItem.setTag(null);
        this.waitingTxtView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The 0x3 mask in executeBindings catches it for texts
                // and colors, and the 0x2 check alone installs the text watcher.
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
        // Accepts only variable id 6, the same id that setOrder passes to notifyPropertyChanged.
        if (6 == variableId) {
            setOrder((com.dorrino.dafapp.data.database.entities.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dorrino.dafapp.data.database.entities.OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Sets only 0x1, so an order change refreshes texts and colors but does not reinstall
            // the text watcher.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules the rebind; the views are not updated inside
        // this call.
        notifyPropertyChanged(6);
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
            // Takes a snapshot of the flags and resets them under the lock, so a setOrder arriving
            // during binding sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderStatusValue = 0;
        java.lang.Integer orderIdStatus = null;
        java.lang.String formatStringWaitingSinceOrderActivationDateOrderActivationTime = null;
        java.lang.String orderActivationDate = null;
        java.lang.String orderActivationTime = null;
        java.lang.String orderReferencePoint = null;
        java.lang.String orderCustomerName = null;
        java.lang.String orderCustomerNameTrim = null;
        // Read once into a local so every value below comes from the same entity, even if setOrder
        // runs meanwhile.
        com.dorrino.dafapp.data.database.entities.OrderEntity order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every read value stays null: the texts are set from null, the
                // waiting line is still formatted with null date and time, and safeUnbox turns the
                // null status into 0.
                if (order != null) {
                    // read order.activationDate
                    orderActivationDate = order.getActivationDate();
                    // read order.activationTime
                    orderActivationTime = order.getActivationTime();
                    // read order.idStatus
                    orderIdStatus = order.getIdStatus();
                    // read order.referencePoint
                    orderReferencePoint = order.getReferencePoint();
                    // read order.customerName
                    orderCustomerName = order.getCustomerName();
                }


                // read context.getString(R.string.waiting_since, order.activationDate, order.activationTime)
                formatStringWaitingSinceOrderActivationDateOrderActivationTime = waitingTxtView.getResources().getString(R.string.waiting_since, orderActivationDate, orderActivationTime);
                // Trimming strips surrounding whitespace ("  x  " becomes "x"); a null name skips
                // the trim and leaves the text null.
                if (orderCustomerName != null) {
                    // read order.customerName.trim()
                    orderCustomerNameTrim = orderCustomerName.trim();
                }
                // read order.idStatus, unboxed with 0 for null
                orderStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(orderIdStatus);
        }
        // Entered after either setOrder or invalidateAll. For example, dirtyFlags 0x1 gives 0x1 &
        // 0x3 = 1, so every view below is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costumerTxtView, orderCustomerNameTrim);
            // One status value drives the text color of three text views, the icon tint and the
            // card color, so this block updates them together.
            com.dorrino.dafapp.shared.utils.BindingUtilsKt.orderStatusTextColor(this.costumerTxtView, orderStatusValue);
            com.dorrino.dafapp.shared.utils.BindingUtilsKt.tintIcon(this.imageView2, orderStatusValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderReferencePoint);
            com.dorrino.dafapp.shared.utils.BindingUtilsKt.orderStatusTextColor(this.mboundView3, orderStatusValue);
            com.dorrino.dafapp.shared.utils.BindingUtilsKt.orderStatusTextColor(this.waitingTxtView, orderStatusValue);
            com.dorrino.dafapp.shared.utils.BindingUtilsKt.orderStatusColor(this.orderItem, orderStatusValue, getRoot().getContext());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitingTxtView, formatStringWaitingSinceOrderActivationDateOrderActivationTime);
        }
        // Only a full invalidation reaches this step. setOrder alone leaves 0x1, and 0x1 & 0x2 =
        // 0, so the watcher is attached on full rebinds rather than on every order change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referencePointListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
