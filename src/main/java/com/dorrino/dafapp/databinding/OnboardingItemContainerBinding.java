/*
 * Gives typed access to the image, title and description views of one onboarding_item_container
 * layout. Unlike the other bindings here, it declares no bindable variable. The static inflate and
 * bind methods hand the layout id to ViewDataBinding, whose concrete subclass passes the located
 * views into the protected constructor.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;

public abstract class OnboardingItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOnBoarding;

  @NonNull
  public final TextView onBoardingDescription;

  @NonNull
  public final TextView onBoardingTitle;

  /**
   * Parameters follow the character-code order of the field names. The two TextViews share a type,
   * so swapping them compiles but wires each field to the other's view.
   */
  protected OnboardingItemContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOnBoarding, TextView onBoardingDescription,
      TextView onBoardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOnBoarding = imageOnBoarding;
    this.onBoardingDescription = onBoardingDescription;
    this.onBoardingTitle = onBoardingTitle;
  }

  @NonNull
  public static OnboardingItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the item's root view.
    return ViewDataBinding.<OnboardingItemContainerBinding>inflateInternal(inflater, R.layout.onboarding_item_container, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied.
    return ViewDataBinding.<OnboardingItemContainerBinding>inflateInternal(inflater, R.layout.onboarding_item_container, null, false, component);
  }

  public static OnboardingItemContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingItemContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from onboarding_item_container.
    return (OnboardingItemContainerBinding)bind(component, view, R.layout.onboarding_item_container);
  }
}
