/*
 * Gives typed access to the seven views of the liquidate_moto_fragment layout and holds a
 * LiquidateMotoViewModel for it. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding, passing the layout id so the library can build the concrete subclass.
 * That subclass then hands the located views to the protected constructor. The view model sits in
 * a protected field that the subclass setter writes and the public getter reads.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.liquidatemoto.LiquidateMotoViewModel;

public abstract class LiquidateMotoFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so the references stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final LottieAnimationView animationCheckView;

  @NonNull
  public final LottieAnimationView animationWaitView;

  @NonNull
  public final TextView infoRouteLiquidateText;

  @NonNull
  public final TextView infoRouteText;

  @NonNull
  public final TextView liquidationVersionApp;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView waitLiquidationText;

  /**
   * Null until setLiquidateViewModel stores a value.
   */
  @Bindable
  protected LiquidateMotoViewModel mLiquidateViewModel;

  /**
   * Parameters follow the character-code order of the field names. Several share a type, so a
   * caller that swaps two TextViews still compiles but wires fields to the wrong views.
   */
  protected LiquidateMotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationCheckView, LottieAnimationView animationWaitView,
      TextView infoRouteLiquidateText, TextView infoRouteText, TextView liquidationVersionApp,
      ImageView logoImage, TextView waitLiquidationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationCheckView = animationCheckView;
    this.animationWaitView = animationWaitView;
    this.infoRouteLiquidateText = infoRouteLiquidateText;
    this.infoRouteText = infoRouteText;
    this.liquidationVersionApp = liquidationVersionApp;
    this.logoImage = logoImage;
    this.waitLiquidationText = waitLiquidationText;
  }

  public abstract void setLiquidateViewModel(@Nullable LiquidateMotoViewModel LiquidateViewModel);

  @Nullable
  public LiquidateMotoViewModel getLiquidateViewModel() {
    return mLiquidateViewModel;
  }

  /**
   * Delegates to the four-argument form with the library's default component.
   */
  @NonNull
  public static LiquidateMotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiquidateMotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated. With attachToRoot true the new view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LiquidateMotoFragmentBinding>inflateInternal(inflater, R.layout.liquidate_moto_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiquidateMotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiquidateMotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater does not apply layout parameters on the layout's root
    // element.
    return ViewDataBinding.<LiquidateMotoFragmentBinding>inflateInternal(inflater, R.layout.liquidate_moto_fragment, null, false, component);
  }

  public static LiquidateMotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiquidateMotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from
    // liquidate_moto_fragment.
    return (LiquidateMotoFragmentBinding)bind(component, view, R.layout.liquidate_moto_fragment);
  }
}
