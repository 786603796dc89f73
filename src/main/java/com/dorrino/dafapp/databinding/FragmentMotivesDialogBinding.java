/*
 * Declares the binding for the fragment_motives_dialog layout: typed fields for its two buttons, a
 * dropdown, a progress bar and a title text. It also holds one bindable MotivesDialogViewModel
 * variable. This class declares the view-model setter without a body, so the concrete binding
 * decides how a new view model reaches the views. Instances come from the inflate and bind
 * factories, and each one forwards to ViewDataBinding with the fragment_motives_dialog layout id,
 * adding the default component where the caller gave none.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.dialogs.motives.MotivesDialogViewModel;

public abstract class FragmentMotivesDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelMotiveButton;

  @NonNull
  public final Button confirmMotiveButton;

  @NonNull
  public final AutoCompleteTextView motivesDropdown;

  @NonNull
  public final ProgressBar progressBarConfirm;

  @NonNull
  public final TextView titleMotivesDialog;

  /**
   * Holds the last view model passed to setMotivesViewModel; it stays null until a setter call,
   * and bound expressions read it on each rebind.
   */
  @Bindable
  protected MotivesDialogViewModel mMotivesViewModel;

  /**
   * The views are passed in by the concrete binding after it has located them in the inflated
   * layout, and they are stored as final fields.
   */
  protected FragmentMotivesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelMotiveButton, Button confirmMotiveButton, AutoCompleteTextView motivesDropdown,
      ProgressBar progressBarConfirm, TextView titleMotivesDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelMotiveButton = cancelMotiveButton;
    this.confirmMotiveButton = confirmMotiveButton;
    this.motivesDropdown = motivesDropdown;
    this.progressBarConfirm = progressBarConfirm;
    this.titleMotivesDialog = titleMotivesDialog;
  }

  /**
   * Implementations store the view model, mark it changed and request a rebind; null is accepted
   * and clears what the views show from it.
   */
  public abstract void setMotivesViewModel(@Nullable MotivesDialogViewModel motivesViewModel);

  @Nullable
  public MotivesDialogViewModel getMotivesViewModel() {
    // Returns the field as it stands, so it is null before any setter call.
    return mMotivesViewModel;
  }

  @NonNull
  public static FragmentMotivesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotivesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view detached; with a root and attachToRoot true, the view is added
    // to it before the binding is returned.
    return ViewDataBinding.<FragmentMotivesDialogBinding>inflateInternal(inflater, R.layout.fragment_motives_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMotivesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotivesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentMotivesDialogBinding>inflateInternal(inflater, R.layout.fragment_motives_dialog, null, false, component);
  }

  public static FragmentMotivesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMotivesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is picked by the layout id, so the cast holds only if the view came from
    // fragment_motives_dialog.
    return (FragmentMotivesDialogBinding)bind(component, view, R.layout.fragment_motives_dialog);
  }
}
