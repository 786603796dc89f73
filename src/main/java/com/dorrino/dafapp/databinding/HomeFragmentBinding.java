/*
 * Gives typed references to the views of home_fragment plus one bindable HomeViewModel. Factories
 * inflate or bind that layout through ViewDataBinding, and HomeFragmentBindingImpl fills the final
 * view fields in constructor order. setHomeViewModel is left to that subclass, while
 * getHomeViewModel returns whatever was last stored, which is null until a model is set.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.home.HomeViewModel;

@SuppressWarnings("unused")
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton activeButton;

  @NonNull
  public final TextView homeVersionApp;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton inactiveButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView motorcyclistStore;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button summaryButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView userTextview;

  @NonNull
  public final LinearLayout waitingRouteLayout;

  @NonNull
  public final TextView welcomeTextView;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Views are passed by position. There are two RadioButtons, two Buttons and five TextViews, so
   * swapping two arguments of the same type would compile but store the wrong view in a field.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton activeButton, TextView homeVersionApp, ImageView icTime, ImageView imageView,
      RadioButton inactiveButton, Button logoutButton, TextView motorcyclistStore,
      ProgressBar progressBarHome, RadioGroup radioGroup, Button summaryButton, TextView textView,
      TextView userTextview, LinearLayout waitingRouteLayout, TextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeButton = activeButton;
    this.homeVersionApp = homeVersionApp;
    this.icTime = icTime;
    this.imageView = imageView;
    this.inactiveButton = inactiveButton;
    this.logoutButton = logoutButton;
    this.motorcyclistStore = motorcyclistStore;
    this.progressBarHome = progressBarHome;
    this.radioGroup = radioGroup;
    this.summaryButton = summaryButton;
    this.textView = textView;
    this.userTextview = userTextview;
    this.waitingRouteLayout = waitingRouteLayout;
    this.welcomeTextView = welcomeTextView;
  }

  /**
   * The subclass decides what setting the model does beyond storing it.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    // Returns null until setHomeViewModel has been called with a model.
    return mHomeViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment and returns its binding cast to this type.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree detached for the caller to attach.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of home_fragment, because that layout id selects the binding
    // class.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
