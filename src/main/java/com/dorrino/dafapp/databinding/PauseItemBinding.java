/*
 * Declares the view handles and the bound SummaryData for the pause list item layout, with static
 * factories that inflate R.layout.pause_item or bind an existing view of it. Overloads without a
 * component delegate to the deprecated component-taking versions, passing DataBindingUtil's
 * default component. PauseItemBindingImpl supplies the setter and fills the views.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.data.network.api.responses.SummaryData;

public abstract class PauseItemBinding extends ViewDataBinding {
  @Bindable
  protected SummaryData mPauseDataItem;

  /**
   * The fields are final, so the three views handed in here stay the same for the binding's life.
   */
  protected PauseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPause, TextView pauseTimeValue, TextView pauseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPause = iconPause;
    this.pauseTimeValue = pauseTimeValue;
    this.pauseTitle = pauseTitle;
  }

  /**
   * PauseItemBindingImpl stores the item, marks it dirty and requests a rebind; getPauseDataItem
   * returns the last stored item, possibly null.
   */
  public abstract void setPauseDataItem(@Nullable SummaryData pauseDataItem);

  public SummaryData getPauseDataItem() {
    return mPauseDataItem;
  }

  public static PauseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PauseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<PauseItemBinding>inflateInternal(inflater, R.layout.pause_item, root, attachToRoot, component);
  }

  public static PauseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PauseItemBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and attachToRoot false, so the inflated item comes back unattached.
    return ViewDataBinding.<PauseItemBinding>inflateInternal(inflater, R.layout.pause_item, null, false, component);
  }

  public static PauseItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PauseItemBinding bind(View view, Object component) {
    // Binds view using the binding registered for R.layout.pause_item, then casts the result to
    // this type.
    return (PauseItemBinding)bind(component, view, R.layout.pause_item);
  }

  public final ImageView iconPause;

  public final TextView pauseTimeValue;

  public final TextView pauseTitle;
}
