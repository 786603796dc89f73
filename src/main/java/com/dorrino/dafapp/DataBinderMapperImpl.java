/*
 * Maps layout resource ids and view tags to the binding classes that wrap inflated views, and maps
 * variable ids to their names. getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the expected string before it
 * constructs the matching binding. getLayoutId goes the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The two layout
 * tables and the switch cover the same seventeen layouts, so a layout has to be added to or
 * removed from all of them together.
 */
package com.dorrino.dafapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrino.dafapp.databinding.FragmentAlertDialogBindingImpl;
import com.dorrino.dafapp.databinding.FragmentFarFromLocationDialogBindingImpl;
import com.dorrino.dafapp.databinding.FragmentMotivesDialogBindingImpl;
import com.dorrino.dafapp.databinding.FragmentNewRouteDialogBindingImpl;
import com.dorrino.dafapp.databinding.FragmentOrderCommentsDialogBindingImpl;
import com.dorrino.dafapp.databinding.FragmentOrderIncomeDialogBindingImpl;
import com.dorrino.dafapp.databinding.FragmentStartingBindingImpl;
import com.dorrino.dafapp.databinding.FragmentSummaryDialogBindingImpl;
import com.dorrino.dafapp.databinding.HomeFragmentBindingImpl;
import com.dorrino.dafapp.databinding.IndicatorItemBindingImpl;
import com.dorrino.dafapp.databinding.LiquidateMotoFragmentBindingImpl;
import com.dorrino.dafapp.databinding.LoginFragmentBindingImpl;
import com.dorrino.dafapp.databinding.OnboardingItemContainerBindingImpl;
import com.dorrino.dafapp.databinding.OrderFragmentBindingImpl;
import com.dorrino.dafapp.databinding.OrderItemBindingImpl;
import com.dorrino.dafapp.databinding.PauseItemBindingImpl;
import com.dorrino.dafapp.databinding.RouteDetailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes run from 1 to 17 with no gaps. They start at 1 because SparseIntArray.get returns
   * 0 for an absent key, so 0 can mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTALERTDIALOG = 1;

  private static final int LAYOUT_FRAGMENTFARFROMLOCATIONDIALOG = 2;

  private static final int LAYOUT_FRAGMENTMOTIVESDIALOG = 3;

  private static final int LAYOUT_FRAGMENTNEWROUTEDIALOG = 4;

  private static final int LAYOUT_FRAGMENTORDERCOMMENTSDIALOG = 5;

  private static final int LAYOUT_FRAGMENTORDERINCOMEDIALOG = 6;

  private static final int LAYOUT_FRAGMENTSTARTING = 7;

  private static final int LAYOUT_FRAGMENTSUMMARYDIALOG = 8;

  private static final int LAYOUT_HOMEFRAGMENT = 9;

  private static final int LAYOUT_INDICATORITEM = 10;

  private static final int LAYOUT_LIQUIDATEMOTOFRAGMENT = 11;

  private static final int LAYOUT_LOGINFRAGMENT = 12;

  private static final int LAYOUT_ONBOARDINGITEMCONTAINER = 13;

  private static final int LAYOUT_ORDERFRAGMENT = 14;

  private static final int LAYOUT_ORDERITEM = 15;

  private static final int LAYOUT_PAUSEITEM = 16;

  private static final int LAYOUT_ROUTEDETAILFRAGMENT = 17;

  /**
   * Keyed by R.layout resource id, valued by the local codes above, and sized for the seventeen
   * entries put in the static block below. A layout left out of this table is never bound by
   * getDataBinder, even if the switch has a case for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.fragment_far_from_location_dialog, LAYOUT_FRAGMENTFARFROMLOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.fragment_motives_dialog, LAYOUT_FRAGMENTMOTIVESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.fragment_new_route_dialog, LAYOUT_FRAGMENTNEWROUTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.fragment_order_comments_dialog, LAYOUT_FRAGMENTORDERCOMMENTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.fragment_order_income_dialog, LAYOUT_FRAGMENTORDERINCOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.fragment_starting, LAYOUT_FRAGMENTSTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.fragment_summary_dialog, LAYOUT_FRAGMENTSUMMARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.indicator_item, LAYOUT_INDICATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.liquidate_moto_fragment, LAYOUT_LIQUIDATEMOTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.onboarding_item_container, LAYOUT_ONBOARDINGITEMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.pause_item, LAYOUT_PAUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrino.dafapp.R.layout.route_detail_fragment, LAYOUT_ROUTEDETAILFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0. For example, R.layout.order_item yields 15, which selects
    // the LAYOUT_ORDERITEM case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and the switch entirely and reach the final null return.
    if(localizedLayoutId > 0) {
      // The tag is what ties the view to a layout, so a known layout whose view has no tag is
      // treated as an error rather than as "not handled".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string, made of the layout name with a "layout/" prefix
      // and a "_0" suffix. Any other tag throws IllegalArgumentException instead of falling
      // through, so the view never gets a binding for a different layout.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALERTDIALOG: {
          // The constant is put first, so equals is called on a non-null string; the tag was
          // already checked for null above. For example, a view from order_item whose tag is
          // "layout/order_item_0" reaches the OrderItemBindingImpl constructor with the same
          // component and view.
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new FragmentAlertDialogBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between the layout id and the
          // view's tag can be traced.
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFARFROMLOCATIONDIALOG: {
          if ("layout/fragment_far_from_location_dialog_0".equals(tag)) {
            return new FragmentFarFromLocationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_far_from_location_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTIVESDIALOG: {
          if ("layout/fragment_motives_dialog_0".equals(tag)) {
            return new FragmentMotivesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motives_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWROUTEDIALOG: {
          if ("layout/fragment_new_route_dialog_0".equals(tag)) {
            return new FragmentNewRouteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_route_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCOMMENTSDIALOG: {
          if ("layout/fragment_order_comments_dialog_0".equals(tag)) {
            return new FragmentOrderCommentsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_comments_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINCOMEDIALOG: {
          if ("layout/fragment_order_income_dialog_0".equals(tag)) {
            return new FragmentOrderIncomeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_income_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTING: {
          if ("layout/fragment_starting_0".equals(tag)) {
            return new FragmentStartingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_starting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYDIALOG: {
          if ("layout/fragment_summary_dialog_0".equals(tag)) {
            return new FragmentSummaryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INDICATORITEM: {
          if ("layout/indicator_item_0".equals(tag)) {
            return new IndicatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for indicator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIQUIDATEMOTOFRAGMENT: {
          if ("layout/liquidate_moto_fragment_0".equals(tag)) {
            return new LiquidateMotoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for liquidate_moto_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGITEMCONTAINER: {
          if ("layout/onboarding_item_container_0".equals(tag)) {
            return new OnboardingItemContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_item_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENT: {
          if ("layout/order_fragment_0".equals(tag)) {
            return new OrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if ("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAUSEITEM: {
          if ("layout/pause_item_0".equals(tag)) {
            return new PauseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pause_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEDETAILFRAGMENT: {
          if ("layout/route_detail_fragment_0".equals(tag)) {
            return new RouteDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_detail_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. A known layout therefore passes the tag check and then
      // falls through to return null, and the only other outcome is the exception for a missing
      // tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which keeps get from being asked for a null
    // key.
    if (tag == null) {
      return 0;
    }
    // Tags are matched exactly, so "layout/order_item_0" returns R.layout.order_item, while any
    // other spelling or suffix returns null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry becomes 0, the same "unknown" value that INTERNAL_LAYOUT_ID_LOOKUP uses. A
    // found Integer is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 9. For example, 7 gives "orderViewModel"
    // and 42 gives null, which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is created on each call and is the only dependency this mapper
    // reports.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, keyed by their numeric ids. It is only read by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the ten entries put below, with ids 0 to 9 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all". The other nine entries map one id each to a variable name, in
      // alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "homeViewModel");
      sKeys.put(2, "indicatorItem");
      sKeys.put(3, "liquidateViewModel");
      sKeys.put(4, "loginViewModel");
      sKeys.put(5, "motivesViewModel");
      sKeys.put(6, "order");
      sKeys.put(7, "orderViewModel");
      sKeys.put(8, "pauseDataItem");
      sKeys.put(9, "routeDetailViewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Every tag string here is the same string that a
   * switch case accepts for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the seventeen tag entries put below, matching the seventeen entries in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/fragment_alert_dialog_0", com.dorrino.dafapp.R.layout.fragment_alert_dialog);
      sKeys.put("layout/fragment_far_from_location_dialog_0", com.dorrino.dafapp.R.layout.fragment_far_from_location_dialog);
      sKeys.put("layout/fragment_motives_dialog_0", com.dorrino.dafapp.R.layout.fragment_motives_dialog);
      sKeys.put("layout/fragment_new_route_dialog_0", com.dorrino.dafapp.R.layout.fragment_new_route_dialog);
      sKeys.put("layout/fragment_order_comments_dialog_0", com.dorrino.dafapp.R.layout.fragment_order_comments_dialog);
      sKeys.put("layout/fragment_order_income_dialog_0", com.dorrino.dafapp.R.layout.fragment_order_income_dialog);
      sKeys.put("layout/fragment_starting_0", com.dorrino.dafapp.R.layout.fragment_starting);
      sKeys.put("layout/fragment_summary_dialog_0", com.dorrino.dafapp.R.layout.fragment_summary_dialog);
      sKeys.put("layout/home_fragment_0", com.dorrino.dafapp.R.layout.home_fragment);
      sKeys.put("layout/indicator_item_0", com.dorrino.dafapp.R.layout.indicator_item);
      sKeys.put("layout/liquidate_moto_fragment_0", com.dorrino.dafapp.R.layout.liquidate_moto_fragment);
      sKeys.put("layout/login_fragment_0", com.dorrino.dafapp.R.layout.login_fragment);
      sKeys.put("layout/onboarding_item_container_0", com.dorrino.dafapp.R.layout.onboarding_item_container);
      sKeys.put("layout/order_fragment_0", com.dorrino.dafapp.R.layout.order_fragment);
      sKeys.put("layout/order_item_0", com.dorrino.dafapp.R.layout.order_item);
      sKeys.put("layout/pause_item_0", com.dorrino.dafapp.R.layout.pause_item);
      sKeys.put("layout/route_detail_fragment_0", com.dorrino.dafapp.R.layout.route_detail_fragment);
    }
  }
}
