/*
 * Binds the indicator_item layout, whose root is a MaterialCardView exposed as indicatorItemCard,
 * to one SummaryData item. Factories inflate or bind the layout through ViewDataBinding, and
 * IndicatorItemBindingImpl implements setIndicatorItem. getIndicatorItem returns the last item
 * set, which is null until then.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.data.network.api.responses.SummaryData;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public abstract class IndicatorItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView indicatorItemCard;

  /**
   * The layout's only variable; it holds the last item given to setIndicatorItem.
   */
  @Bindable
  protected SummaryData mIndicatorItem;

  /**
   * The card is the only view with a field here; it is also the layout root.
   */
  protected IndicatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView indicatorItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorItemCard = indicatorItemCard;
  }

  /**
   * The subclass stores the item and schedules the text views to refresh.
   */
  public abstract void setIndicatorItem(@Nullable SummaryData indicatorItem);

  @Nullable
  public SummaryData getIndicatorItem() {
    return mIndicatorItem;
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.indicator_item, using root for layout parameters and attaching to it only
    // when attachToRoot is true.
    return ViewDataBinding.<IndicatorItemBinding>inflateInternal(inflater, R.layout.indicator_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a detached card that the caller must attach itself.
    return ViewDataBinding.<IndicatorItemBinding>inflateInternal(inflater, R.layout.indicator_item, null, false, component);
  }

  public static IndicatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of indicator_item, because that layout id selects the binding
    // class.
    return (IndicatorItemBinding)bind(component, view, R.layout.indicator_item);
  }
}
