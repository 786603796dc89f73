/*
 * Gives typed access to the two views of the fragment_alert_dialog layout, a text view and a
 * button, and builds the binding either by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument adds DataBindingUtil's default
 * component and forwards to the overload that takes one, so every path ends in a ViewDataBinding
 * helper called with this same layout id.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;

public abstract class FragmentAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertDescriptionTxt;

  @NonNull
  public final Button backToMainScreens;

  /**
   * Subclasses pass the views they found in the layout; _localFieldCount is handed on unchanged to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertDescriptionTxt, Button backToMainScreens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDescriptionTxt = alertDescriptionTxt;
    this.backToMainScreens = backToMainScreens;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null nothing is attached and attachToRoot has no effect; if root is given, its
    // layout parameters are applied to the inflated root view even when attachToRoot is false.
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, null, false, component);
  }

  public static FragmentAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id passed here, so the cast holds only for a view
    // that was inflated from fragment_alert_dialog.
    return (FragmentAlertDialogBinding)bind(component, view, R.layout.fragment_alert_dialog);
  }
}
