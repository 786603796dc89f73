/*
 * Builds RouteDetailViewModel objects from three providers. get() pulls one route repository, one
 * user repository and one preferences object and passes them, in that order, to newInstance, which
 * calls the constructor. create() wraps providers into a factory, while newInstance lets callers
 * that already hold the three objects skip the providers.
 */
package com.dorrino.dafapp.ui.screens.routedetail;

import com.dorrino.dafapp.data.repositories.RouteRepository;
import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteDetailViewModel_Factory implements Factory<RouteDetailViewModel> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public RouteDetailViewModel_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RouteDetailViewModel get() {
    // Each call asks every provider again and builds a new view model; no instance is kept here.
    return newInstance(routeRepositoryProvider.get(), userRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static RouteDetailViewModel_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new RouteDetailViewModel_Factory(routeRepositoryProvider, userRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Argument order must match the RouteDetailViewModel constructor.
   */
  public static RouteDetailViewModel newInstance(RouteRepository routeRepository,
      UserRepository userRepository, UserPreferences userPreferences) {
    return new RouteDetailViewModel(routeRepository, userRepository, userPreferences);
  }
}
