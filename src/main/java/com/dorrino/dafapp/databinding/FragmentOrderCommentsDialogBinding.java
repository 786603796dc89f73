/*
 * Gives typed access to the cancel and confirm buttons of the fragment_order_comments_dialog
 * layout, either by inflating that layout or by binding a view already built from it. Each
 * overload without a component argument adds DataBindingUtil's default component and forwards, so
 * all factories reach ViewDataBinding with this single layout id.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;

public abstract class FragmentOrderCommentsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelCommentsButton;

  @NonNull
  public final Button confirmCommentsButton;

  /**
   * The two views come in already resolved and are kept in final fields, so they cannot be
   * replaced after construction.
   */
  protected FragmentOrderCommentsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelCommentsButton, Button confirmCommentsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCommentsButton = cancelCommentsButton;
    this.confirmCommentsButton = confirmCommentsButton;
  }

  @NonNull
  public static FragmentOrderCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is the binding built by the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null the view is not attached; a non-null root with attachToRoot true gets the
    // inflated view added as a child.
    return ViewDataBinding.<FragmentOrderCommentsDialogBinding>inflateInternal(inflater, R.layout.fragment_order_comments_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCommentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, defaultComponent), which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without a container's layout
    // parameters.
    return ViewDataBinding.<FragmentOrderCommentsDialogBinding>inflateInternal(inflater, R.layout.fragment_order_comments_dialog, null, false, component);
  }

  public static FragmentOrderCommentsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCommentsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding class lookup uses the layout id, so the cast holds only for a view that came from
    // fragment_order_comments_dialog.
    return (FragmentOrderCommentsDialogBinding)bind(component, view, R.layout.fragment_order_comments_dialog);
  }
}
