/*
 * Declares typed handles for the route detail screen's views and its RouteDetailViewModel
 * variable, plus static factories that inflate R.layout.route_detail_fragment or bind a view of
 * it. Overloads without a component delegate to deprecated component-taking versions, passing
 * DataBindingUtil's default component, and those go through ViewDataBinding to build the concrete
 * binding. The eleven view fields are final and set once in the constructor, so a fragment reads
 * them directly after inflation.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrino.dafapp.R;
import com.dorrino.dafapp.ui.screens.routedetail.RouteDetailViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class RouteDetailFragmentBinding extends ViewDataBinding {
  @Bindable
  protected RouteDetailViewModel mRouteDetailViewModel;

  /**
   * The parameter order fixes which view a subclass must pass for each field. Shifting one
   * argument assigns the wrong view, and between same-typed neighbours such as routeTitle and
   * routeVersionApp the compiler cannot catch it.
   */
  protected RouteDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, MaterialCardView materialCardView, RecyclerView ordersRecyclerView,
      TextView ordersSizeTitle, ProgressBar progressBarRoute, Button routeCancelButton, Button routeOperationsButton,
      TextView routeTitle, TextView routeVersionApp, TextView storeTitle, TextView timeInRouteTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.materialCardView = materialCardView;
    this.ordersRecyclerView = ordersRecyclerView;
    this.ordersSizeTitle = ordersSizeTitle;
    this.progressBarRoute = progressBarRoute;
    this.routeCancelButton = routeCancelButton;
    this.routeOperationsButton = routeOperationsButton;
    this.routeTitle = routeTitle;
    this.routeVersionApp = routeVersionApp;
    this.storeTitle = storeTitle;
    this.timeInRouteTxtView = timeInRouteTxtView;
  }

  /**
   * Left to the subclass, which decides whether storing a view model also schedules a rebind.
   */
  public abstract void setRouteDetailViewModel(@Nullable RouteDetailViewModel routeDetailViewModel);

  public RouteDetailViewModel getRouteDetailViewModel() {
    return mRouteDetailViewModel;
  }

  public static RouteDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RouteDetailFragmentBinding>inflateInternal(inflater, R.layout.route_detail_fragment, root, attachToRoot, component);
  }

  public static RouteDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteDetailFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<RouteDetailFragmentBinding>inflateInternal(inflater, R.layout.route_detail_fragment, null, false, component);
  }

  public static RouteDetailFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteDetailFragmentBinding bind(View view, Object component) {
    // Looks up the binding registered for R.layout.route_detail_fragment and attaches it to view;
    // the cast expects that binding to be this type.
    return (RouteDetailFragmentBinding)bind(component, view, R.layout.route_detail_fragment);
  }

  public final ImageView logoImage;

  public final MaterialCardView materialCardView;

  public final RecyclerView ordersRecyclerView;

  public final TextView ordersSizeTitle;

  public final ProgressBar progressBarRoute;

  public final Button routeCancelButton;

  public final Button routeOperationsButton;

  public final TextView routeTitle;

  public final TextView routeVersionApp;

  public final TextView storeTitle;

  public final TextView timeInRouteTxtView;
}
