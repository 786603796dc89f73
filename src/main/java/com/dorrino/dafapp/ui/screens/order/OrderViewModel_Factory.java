/*
 * Builds OrderViewModel instances from providers of a user repository, a route repository and user
 * preferences. The constructor and create only keep the providers. Each get call reads one value
 * from every provider and forwards them to newInstance, so each call yields a new view model
 * object.
 */
package com.dorrino.dafapp.ui.screens.order;

import com.dorrino.dafapp.data.repositories.RouteRepository;
import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public OrderViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public OrderViewModel get() {
    // Providers are read user repository, route repository, then preferences, the same order as
    // the OrderViewModel constructor parameters.
    return newInstance(userRepositoryProvider.get(), routeRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new OrderViewModel_Factory(userRepositoryProvider, routeRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static, so callers holding the three dependencies can construct the view model without
   * providers.
   */
  public static OrderViewModel newInstance(UserRepository userRepository,
      RouteRepository routeRepository, UserPreferences userPreferences) {
    return new OrderViewModel(userRepository, routeRepository, userPreferences);
  }
}
