/*
 * Exposes the twenty-one views of the order_fragment layout together with a bindable
 * OrderViewModel. The views are eight buttons, nine text views, a floating action button, a
 * LinearLayout, a progress bar and a logo image. The static inflate and bind methods pass the
 * layout id to ViewDataBinding so a concrete subclass is created. That subclass hands the located
 * views to the protected constructor and implements setOrderViewModel, whose stored value
 * getOrderViewModel returns.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.order.OrderViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class OrderFragmentBinding extends ViewDataBinding {
  /**
   * Its name begins with a capital letter, so it sorts first in the constructor's parameter order.
   */
  @NonNull
  public final TextView OrdersVersionApp;

  @NonNull
  public final TextView addressTxtView;

  @NonNull
  public final FloatingActionButton backFabButton;

  @NonNull
  public final LinearLayout backFabButtonLayout;

  @NonNull
  public final Button callCenterBtn;

  @NonNull
  public final Button callCustomerBtn;

  @NonNull
  public final TextView changePaymentTxt;

  @NonNull
  public final Button commentsBtn;

  @NonNull
  public final TextView costInvoiceTxt;

  @NonNull
  public final TextView customerNameTxtView;

  @NonNull
  public final TextView distanceTxtView;

  @NonNull
  public final TextView indicationsPreviewTxtView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button menuOrderBtn;

  @NonNull
  public final TextView noOrderTxtView;

  @NonNull
  public final Button openInMapsButton;

  @NonNull
  public final Button orderCancelButton;

  @NonNull
  public final Button orderOperationsButton;

  @NonNull
  public final ProgressBar progressBarOrder;

  @NonNull
  public final Button showMoreBtn;

  @NonNull
  public final TextView totalPaymentTxt;

  /**
   * Null until setOrderViewModel stores a model; getOrderViewModel returns this field as is.
   */
  @Bindable
  protected OrderViewModel mOrderViewModel;

  /**
   * Takes twenty-one view parameters in the character-code order of the field names. The nine
   * TextViews and eight Buttons share types, so a subclass that passes them out of order still
   * compiles but binds fields to the wrong views.
   */
  protected OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView OrdersVersionApp, TextView addressTxtView, FloatingActionButton backFabButton,
      LinearLayout backFabButtonLayout, Button callCenterBtn, Button callCustomerBtn,
      TextView changePaymentTxt, Button commentsBtn, TextView costInvoiceTxt,
      TextView customerNameTxtView, TextView distanceTxtView, TextView indicationsPreviewTxtView,
      ImageView logoImage, Button menuOrderBtn, TextView noOrderTxtView, Button openInMapsButton,
      Button orderCancelButton, Button orderOperationsButton, ProgressBar progressBarOrder,
      Button showMoreBtn, TextView totalPaymentTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OrdersVersionApp = OrdersVersionApp;
    this.addressTxtView = addressTxtView;
    this.backFabButton = backFabButton;
    this.backFabButtonLayout = backFabButtonLayout;
    this.callCenterBtn = callCenterBtn;
    this.callCustomerBtn = callCustomerBtn;
    this.changePaymentTxt = changePaymentTxt;
    this.commentsBtn = commentsBtn;
    this.costInvoiceTxt = costInvoiceTxt;
    this.customerNameTxtView = customerNameTxtView;
    this.distanceTxtView = distanceTxtView;
    this.indicationsPreviewTxtView = indicationsPreviewTxtView;
    this.logoImage = logoImage;
    this.menuOrderBtn = menuOrderBtn;
    this.noOrderTxtView = noOrderTxtView;
    this.openInMapsButton = openInMapsButton;
    this.orderCancelButton = orderCancelButton;
    this.orderOperationsButton = orderOperationsButton;
    this.progressBarOrder = progressBarOrder;
    this.showMoreBtn = showMoreBtn;
    this.totalPaymentTxt = totalPaymentTxt;
  }

  /**
   * Left to the subclass, which decides whether storing a new model also schedules a rebind.
   */
  public abstract void setOrderViewModel(@Nullable OrderViewModel OrderViewModel);

  @Nullable
  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false lets root only supply layout
    // parameters.
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout root's layout parameters are not
    // applied.
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, null, false, component);
  }

  public static OrderFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from order_fragment, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from order_fragment.
    return (OrderFragmentBinding)bind(component, view, R.layout.order_fragment);
  }
}
