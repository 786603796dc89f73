/*
 * Builds ActivityViewModel instances for Dagger. The factory holds one provider per constructor
 * dependency. Each get call pulls a value from both providers and hands them to newInstance, which
 * calls the constructor. Whether the repositories are shared across view models or new per call
 * depends on the providers passed to create.
 */
package com.dorrino.dafapp.ui.activities.main;

import com.dorrino.dafapp.data.repositories.RouteRepository;
import com.dorrino.dafapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<RouteRepository> routeRepoProvider;

  public ActivityViewModel_Factory(Provider<UserRepository> userRepoProvider,
      Provider<RouteRepository> routeRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.routeRepoProvider = routeRepoProvider;
  }

  @Override
  public ActivityViewModel get() {
    // Providers are read in constructor order, user repository first, then route repository.
    return newInstance(userRepoProvider.get(), routeRepoProvider.get());
  }

  public static ActivityViewModel_Factory create(Provider<UserRepository> userRepoProvider,
      Provider<RouteRepository> routeRepoProvider) {
    return new ActivityViewModel_Factory(userRepoProvider, routeRepoProvider);
  }

  public static ActivityViewModel newInstance(UserRepository userRepo, RouteRepository routeRepo) {
    return new ActivityViewModel(userRepo, routeRepo);
  }
}
