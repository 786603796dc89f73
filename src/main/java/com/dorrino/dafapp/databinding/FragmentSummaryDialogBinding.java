/*
 * Holds typed references to the views of the fragment_summary_dialog layout, so callers can reach
 * them without looking views up. Callers get an instance from the static inflate or bind
 * factories, which hand the layout resource to ViewDataBinding. FragmentSummaryDialogBindingImpl
 * then passes each located view into the protected constructor, which stores it in a final field.
 * The layout declares no bindable variable, so these fields are all the binding exposes, and they
 * stay fixed after construction.
 */
package com.dorrino.dafapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrino.dafapp.R;
import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("unused")
public abstract class FragmentSummaryDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button closeSummaryDialog;

  @NonNull
  public final ImageView iconMessageSummary;

  @NonNull
  public final RecyclerView indicatorsRecyclerView;

  @NonNull
  public final TextView indicatorsTxtView;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Despite its name this field is a FlexboxLayout, and the cast in the subclass constructor must
   * keep matching that type.
   */
  @NonNull
  public final FlexboxLayout linearLayout3;

  @NonNull
  public final LinearLayout loadingSummary;

  @NonNull
  public final TextView loadingTextSummary;

  @NonNull
  public final TextView loginTimeTxtView;

  @NonNull
  public final TextView logoutTimeTxtView;

  @NonNull
  public final TextView messageSummary;

  @NonNull
  public final FlexboxLayout operationsLayout;

  @NonNull
  public final View operationsSeparator;

  @NonNull
  public final TextView ordersCanceledTxtView;

  @NonNull
  public final TextView ordersCompletedTxtView;

  @NonNull
  public final TextView ordersInKpiTxtView;

  @NonNull
  public final RecyclerView pausesRecyclerView;

  @NonNull
  public final TextView routesCanceledTxtView;

  @NonNull
  public final TextView routesCompletedTxtView;

  @NonNull
  public final View sectionSeparator;

  @NonNull
  public final ScrollView summaryContainer;

  @NonNull
  public final LinearLayout summaryMessageContainer;

  @NonNull
  public final ProgressBar summaryProgressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totalActivityTxtView;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0. Views are passed by position, and many share a type such as TextView, so swapping
   * two arguments would still compile but would store the wrong view in a field.
   */
  protected FragmentSummaryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeSummaryDialog, ImageView iconMessageSummary, RecyclerView indicatorsRecyclerView,
      TextView indicatorsTxtView, LinearLayout linearLayout2, FlexboxLayout linearLayout3,
      LinearLayout loadingSummary, TextView loadingTextSummary, TextView loginTimeTxtView,
      TextView logoutTimeTxtView, TextView messageSummary, FlexboxLayout operationsLayout,
      View operationsSeparator, TextView ordersCanceledTxtView, TextView ordersCompletedTxtView,
      TextView ordersInKpiTxtView, RecyclerView pausesRecyclerView, TextView routesCanceledTxtView,
      TextView routesCompletedTxtView, View sectionSeparator, ScrollView summaryContainer,
      LinearLayout summaryMessageContainer, ProgressBar summaryProgressBar, TextView textView3,
      TextView textView4, TextView totalActivityTxtView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSummaryDialog = closeSummaryDialog;
    this.iconMessageSummary = iconMessageSummary;
    this.indicatorsRecyclerView = indicatorsRecyclerView;
    this.indicatorsTxtView = indicatorsTxtView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.loadingSummary = loadingSummary;
    this.loadingTextSummary = loadingTextSummary;
    this.loginTimeTxtView = loginTimeTxtView;
    this.logoutTimeTxtView = logoutTimeTxtView;
    this.messageSummary = messageSummary;
    this.operationsLayout = operationsLayout;
    this.operationsSeparator = operationsSeparator;
    this.ordersCanceledTxtView = ordersCanceledTxtView;
    this.ordersCompletedTxtView = ordersCompletedTxtView;
    this.ordersInKpiTxtView = ordersInKpiTxtView;
    this.pausesRecyclerView = pausesRecyclerView;
    this.routesCanceledTxtView = routesCanceledTxtView;
    this.routesCompletedTxtView = routesCompletedTxtView;
    this.sectionSeparator = sectionSeparator;
    this.summaryContainer = summaryContainer;
    this.summaryMessageContainer = summaryMessageContainer;
    this.summaryProgressBar = summaryProgressBar;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.totalActivityTxtView = totalActivityTxtView;
    this.view = view;
  }

  @NonNull
  public static FragmentSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_summary_dialog and returns the binding for its
    // root view, cast to this type through the explicit type argument.
    return ViewDataBinding.<FragmentSummaryDialogBinding>inflateInternal(inflater, R.layout.fragment_summary_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form has no container, so the layout's root parameters are not resolved
    // against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<FragmentSummaryDialogBinding>inflateInternal(inflater, R.layout.fragment_summary_dialog, null, false, component);
  }

  public static FragmentSummaryDialogBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the view passed in must be the root
    // of fragment_summary_dialog.
    return (FragmentSummaryDialogBinding)bind(component, view, R.layout.fragment_summary_dialog);
  }
}
