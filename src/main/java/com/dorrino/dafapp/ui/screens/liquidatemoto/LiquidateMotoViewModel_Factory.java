/*
 * Builds LiquidateMotoViewModel instances from providers of a route repository, a user repository
 * and user preferences. The constructor and create only store the providers. Each get call pulls
 * one value from every provider and passes them to newInstance. The parameter order here puts the
 * route repository first, unlike the home and order factories, so any change must keep it matched
 * to the view model's constructor.
 */
package com.dorrino.dafapp.ui.screens.liquidatemoto;

import com.dorrino.dafapp.data.repositories.RouteRepository;
import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiquidateMotoViewModel_Factory implements Factory<LiquidateMotoViewModel> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public LiquidateMotoViewModel_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public LiquidateMotoViewModel get() {
    // Read order is route repository, user repository, preferences, which is the order
    // LiquidateMotoViewModel's constructor expects.
    return newInstance(routeRepositoryProvider.get(), userRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static LiquidateMotoViewModel_Factory create(Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LiquidateMotoViewModel_Factory(routeRepositoryProvider, userRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and need no providers.
   */
  public static LiquidateMotoViewModel newInstance(RouteRepository routeRepository,
      UserRepository userRepository, UserPreferences userPreferences) {
    return new LiquidateMotoViewModel(routeRepository, userRepository, userPreferences);
  }
}
