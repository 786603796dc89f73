/*
 * Builds HomeViewModel instances from three providers: a user repository, a route repository and
 * user preferences. The constructor only stores the providers, and nothing is read from them until
 * get is called. Each get call asks every provider for a value and hands the three values to
 * newInstance, so the factory holds no view model of its own.
 */
package com.dorrino.dafapp.ui.screens.home;

import com.dorrino.dafapp.data.repositories.RouteRepository;
import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public HomeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are read in the order user repository, route repository, preferences, which
    // matches the HomeViewModel constructor parameters.
    return newInstance(userRepositoryProvider.get(), routeRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomeViewModel_Factory(userRepositoryProvider, routeRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a view model without any
   * providers.
   */
  public static HomeViewModel newInstance(UserRepository authRepository,
      RouteRepository routeRepository, UserPreferences userPreferences) {
    return new HomeViewModel(authRepository, routeRepository, userPreferences);
  }
}
