/*
 * Declares the typed view handles and the bound order entity for the order list row layout, plus
 * static factories that inflate R.layout.order_item or bind an existing view of it. Each overload
 * without a component delegates to its component-taking twin, passing the default component from
 * DataBindingUtil. The concrete subclass supplies setOrder and the binding logic.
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
import com.dorrino.dafapp.data.database.entities.OrderEntity;
import com.google.android.material.card.MaterialCardView;

public abstract class OrderItemBinding extends ViewDataBinding {
  @Bindable
  protected OrderEntity mOrder;

  /**
   * Subclasses pass views already found in the inflated tree; the fields are final, so these four
   * views stay fixed for the binding's life.
   */
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView costumerTxtView, ImageView imageView2, MaterialCardView orderItem, TextView waitingTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costumerTxtView = costumerTxtView;
    this.imageView2 = imageView2;
    this.orderItem = orderItem;
    this.waitingTxtView = waitingTxtView;
  }

  public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, root, attachToRoot, component);
  }

  public static OrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and attachToRoot false, so the row view comes back detached.
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, null, false, component);
  }

  public static OrderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(View view, Object component) {
    // Looks up the binding registered for R.layout.order_item, attaches it to view, and casts the
    // result to this type.
    return (OrderItemBinding)bind(component, view, R.layout.order_item);
  }

  /**
   * OrderItemBindingImpl stores the order here and schedules a rebind; getOrder returns whatever
   * was last set, possibly null.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  public OrderEntity getOrder() {
    return mOrder;
  }

  public final TextView costumerTxtView;

  public final ImageView imageView2;

  public final MaterialCardView orderItem;

  public final TextView waitingTxtView;
}
