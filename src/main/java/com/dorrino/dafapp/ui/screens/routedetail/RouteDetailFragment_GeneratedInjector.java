/*
 * Entry point through which the component injects fields into a RouteDetailFragment.
 */
package com.dorrino.dafapp.ui.screens.routedetail;

public interface RouteDetailFragment_GeneratedInjector {
  void injectRouteDetailFragment(RouteDetailFragment routeDetailFragment);
}
