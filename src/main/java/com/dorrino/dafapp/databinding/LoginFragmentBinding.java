/*
 * Exposes the eleven views of the login_fragment layout, along with a bindable LoginViewModel.
 * Those views include two text inputs with their layouts, buttons, a progress bar and images.
 * Callers get an instance through the static inflate or bind methods, which hand the layout id to
 * ViewDataBinding. The concrete subclass then passes the located views into the protected
 * constructor and implements setLoginViewModel, whose stored model the getter returns.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.login.LoginViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText duiEdittext;

  @NonNull
  public final TextInputLayout duiEdittextLayout;

  @NonNull
  public final ExtendedFloatingActionButton idButton;

  @NonNull
  public final Button loginButton;

  /**
   * In LoginFragmentBindingImpl this field is filled from slot 0, the root ConstraintLayout of the
   * layout.
   */
  @NonNull
  public final ConstraintLayout loginFragment;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView loginVersionApp;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final TextInputLayout passwordEdittextLayout;

  @NonNull
  public final ImageView waveBackground;

  /**
   * Null until setLoginViewModel runs. The subclass's text listeners read it to push edited text
   * into the model.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Parameter order is the character-code order of the field names. Several parameters share a
   * type, so swapping two of them compiles but wires fields to the wrong views.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText duiEdittext, TextInputLayout duiEdittextLayout,
      ExtendedFloatingActionButton idButton, Button loginButton, ConstraintLayout loginFragment,
      ProgressBar loginProgressBar, TextView loginVersionApp, ImageView logoImage,
      TextInputEditText passwordEdittext, TextInputLayout passwordEdittextLayout,
      ImageView waveBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duiEdittext = duiEdittext;
    this.duiEdittextLayout = duiEdittextLayout;
    this.idButton = idButton;
    this.loginButton = loginButton;
    this.loginFragment = loginFragment;
    this.loginProgressBar = loginProgressBar;
    this.loginVersionApp = loginVersionApp;
    this.logoImage = logoImage;
    this.passwordEdittext = passwordEdittext;
    this.passwordEdittextLayout = passwordEdittextLayout;
    this.waveBackground = waveBackground;
  }

  /**
   * In LoginFragmentBindingImpl this marks the model dirty and requests a rebind, so the text
   * fields take the new model's values.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel LoginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from login_fragment for the cast to hold.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
