/*
 * Gives typed access to five views of the fragment_starting layout: a button, a progress bar, a
 * ViewPager2, a text view and a WormDotsIndicator. It creates the binding either by inflating that
 * layout or by binding a view already built from it. Overloads without a component add
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call ViewDataBinding with the fragment_starting layout id, so every path produces the same
 * binding type.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrino.dafapp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FragmentStartingBinding extends ViewDataBinding {
  @NonNull
  public final Button goToLoginBtn;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  @NonNull
  public final TextView statingVersionTxtView;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * All five views arrive already resolved and are stored as final fields; the ViewPager2 and
   * WormDotsIndicator are held as their own types, so callers can use their APIs without casts.
   */
  protected FragmentStartingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button goToLoginBtn, ProgressBar mainProgressBar, ViewPager2 onBoardingViewPager,
      TextView statingVersionTxtView, WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToLoginBtn = goToLoginBtn;
    this.mainProgressBar = mainProgressBar;
    this.onBoardingViewPager = onBoardingViewPager;
    this.statingVersionTxtView = statingVersionTxtView;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @NonNull
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) forwards to the four-argument overload with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means nothing is attached and no container layout parameters apply; a root with
    // attachToRoot true receives the view as a child.
    return ViewDataBinding.<FragmentStartingBinding>inflateInternal(inflater, R.layout.fragment_starting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root view is detached until the caller places it.
    return ViewDataBinding.<FragmentStartingBinding>inflateInternal(inflater, R.layout.fragment_starting, null, false, component);
  }

  public static FragmentStartingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the cast holds only for a view inflated from
    // fragment_starting.
    return (FragmentStartingBinding)bind(component, view, R.layout.fragment_starting);
  }
}
