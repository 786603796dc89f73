/*
 * Gives typed access to the fragment_order_income_dialog layout's close button and its text view.
 * It builds the binding by inflating that layout or by binding an existing view built from it. The
 * component-less overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding with the fixed layout id.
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

public abstract class FragmentOrderIncomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button closeOrderAlertButton;

  @NonNull
  public final TextView newOrdersTxtView;

  /**
   * Takes the views already found in the layout; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected FragmentOrderIncomeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeOrderAlertButton, TextView newOrdersTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeOrderAlertButton = closeOrderAlertButton;
    this.newOrdersTxtView = newOrdersTxtView;
  }

  @NonNull
  public static FragmentOrderIncomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and returns the binding from the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderIncomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view detached regardless of attachToRoot; with a root and
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<FragmentOrderIncomeDialogBinding>inflateInternal(inflater, R.layout.fragment_order_income_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderIncomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderIncomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentOrderIncomeDialogBinding>inflateInternal(inflater, R.layout.fragment_order_income_dialog, null, false, component);
  }

  public static FragmentOrderIncomeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderIncomeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding is built, so this cast holds only when the view came
    // from fragment_order_income_dialog.
    return (FragmentOrderIncomeDialogBinding)bind(component, view, R.layout.fragment_order_income_dialog);
  }
}
