/*
 * Binds the route-detail screen layout to typed view fields. A static table gives each of eleven
 * view ids its own slot number. The public constructor has the base binding walk the root view
 * into a twelve-slot array, and the private constructor casts those slots into the superclass
 * fields. A single dirty-flag word, guarded by synchronizing on the binding, records pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings later reads and clears it.
 */
package com.dorrino.dafapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.routedetail.RouteDetailViewModel;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public class RouteDetailFragmentBindingImpl extends RouteDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout. Each number here
        // must match the array index cast in the private constructor; for example,
        // progress_bar_route maps to slot 1 and becomes the ProgressBar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_route, 1);
        sViewsWithIds.put(R.id.materialCardView, 2);
        sViewsWithIds.put(R.id.storeTitle, 3);
        sViewsWithIds.put(R.id.routeTitle, 4);
        sViewsWithIds.put(R.id.ordersSizeTitle, 5);
        sViewsWithIds.put(R.id.timeInRouteTxtView, 6);
        sViewsWithIds.put(R.id.ordersRecyclerView, 7);
        sViewsWithIds.put(R.id.routeOperationsButton, 8);
        sViewsWithIds.put(R.id.routeCancelButton, 9);
        sViewsWithIds.put(R.id.logo_image, 10);
        sViewsWithIds.put(R.id.routeVersionApp, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RouteDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids mapped above. sIncludes is null, so
        // no included layouts are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RouteDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks, which is why
        // onFieldChange has none to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (MaterialCardView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[1]
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so bindings run once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x2 replaces any earlier bits, including
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id changes nothing and returns false, so the
        // caller can tell it was ignored.
        if (9 == variableId) {
            setRouteDetailViewModel((RouteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRouteDetailViewModel(@Nullable RouteDetailViewModel RouteDetailViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mRouteDetailViewModel = RouteDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change reports false, since the binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under the same lock that invalidateAll uses, so bits
            // set by a later call are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
