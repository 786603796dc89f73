/*
 * Gives typed access to the fragment_far_from_location_dialog layout's two buttons and its
 * progress bar, and creates the binding by inflating that layout or by binding a view already
 * built from it. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one. The deprecated overloads are the only ones that
 * reach ViewDataBinding. They pass the fixed layout id, so each path yields a binding for the same
 * layout.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;

public abstract class FragmentFarFromLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmCustomerLocationBtn;

  @NonNull
  public final Button denyCustomerLocationBtn;

  @NonNull
  public final ProgressBar progressBarFarFromUbication;

  /**
   * The three views arrive already resolved from the inflated hierarchy; the fields are final, so
   * they are fixed for the life of the binding.
   */
  protected FragmentFarFromLocationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmCustomerLocationBtn, Button denyCustomerLocationBtn,
      ProgressBar progressBarFarFromUbication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCustomerLocationBtn = confirmCustomerLocationBtn;
    this.denyCustomerLocationBtn = denyCustomerLocationBtn;
    this.progressBarFarFromUbication = progressBarFarFromUbication;
  }

  @NonNull
  public static FragmentFarFromLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) becomes inflate(inflater, container, false,
    // defaultComponent) and then inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFarFromLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view detached whatever attachToRoot says; a non-null root with
    // attachToRoot true adds the view to root before returning.
    return ViewDataBinding.<FragmentFarFromLocationDialogBinding>inflateInternal(inflater, R.layout.fragment_far_from_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFarFromLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFarFromLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view of the layout is returned detached, without layout
    // parameters from a container.
    return ViewDataBinding.<FragmentFarFromLocationDialogBinding>inflateInternal(inflater, R.layout.fragment_far_from_location_dialog, null, false, component);
  }

  public static FragmentFarFromLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFarFromLocationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is created, so the cast holds only for a view inflated
    // from fragment_far_from_location_dialog.
    return (FragmentFarFromLocationDialogBinding)bind(component, view, R.layout.fragment_far_from_location_dialog);
  }
}
