/*
 * Fills a RouteDetailFragment's userPreferences field from a provider, either through an injector
 * instance or through the static helper when the object is already in hand.
 */
package com.dorrino.dafapp.ui.screens.routedetail;

import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteDetailFragment_MembersInjector implements MembersInjector<RouteDetailFragment> {
  /**
   * Queried on every injectMembers call, so each injection asks the provider again.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public RouteDetailFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<RouteDetailFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new RouteDetailFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(RouteDetailFragment instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(RouteDetailFragment instance,
      UserPreferences userPreferences) {
    // A direct field write, so the field must stay at least package-visible for this to compile.
    instance.userPreferences = userPreferences;
  }
}
