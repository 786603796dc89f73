/*
 * Gives typed access to the cancel and confirm buttons and the progress bar of the
 * fragment_new_route_dialog layout. The binding is created either by inflating that layout or by
 * binding a view already built from it. Overloads without a component add DataBindingUtil's
 * default component and delegate, so every factory reaches ViewDataBinding with the one layout id.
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

public abstract class FragmentNewRouteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelRouteButton;

  @NonNull
  public final Button confirmRouteButton;

  @NonNull
  public final ProgressBar progressBarConfirmRoute;

  /**
   * Receives the three views already located in the layout; _localFieldCount passes unchanged to
   * ViewDataBinding for its observed-field bookkeeping.
   */
  protected FragmentNewRouteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelRouteButton, Button confirmRouteButton,
      ProgressBar progressBarConfirmRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRouteButton = cancelRouteButton;
    this.confirmRouteButton = confirmRouteButton;
    this.progressBarConfirmRoute = progressBarConfirmRoute;
  }

  @NonNull
  public static FragmentNewRouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) resolves to the four-argument overload with the
    // default component, then to inflateInternal with fragment_new_route_dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no attachment and no layout parameters from a container; a root with
    // attachToRoot true receives the inflated view.
    return ViewDataBinding.<FragmentNewRouteDialogBinding>inflateInternal(inflater, R.layout.fragment_new_route_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRouteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached for the caller to place.
    return ViewDataBinding.<FragmentNewRouteDialogBinding>inflateInternal(inflater, R.layout.fragment_new_route_dialog, null, false, component);
  }

  public static FragmentNewRouteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRouteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // fragment_new_route_dialog.
    return (FragmentNewRouteDialogBinding)bind(component, view, R.layout.fragment_new_route_dialog);
  }
}
