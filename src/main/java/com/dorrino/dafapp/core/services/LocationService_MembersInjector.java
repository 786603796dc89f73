/*
 * Sets the userPreferences and userRepository fields of a LocationService using two providers
 * stored at construction. create simply wraps the constructor; injectMembers then fetches one
 * value per provider, preferences before repository, and routes each through a static setter that
 * assigns the field directly.
 */
package com.dorrino.dafapp.core.services;

import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationService_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocationService_MembersInjector(userPreferencesProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Provider values are fetched at injection time, not when this injector is built, so each
    // injectMembers call repeats both lookups.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserPreferences(LocationService instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRepository(LocationService instance,
      UserRepository userRepository) {
    // The assignment reaches into the service from outside, so userRepository must stay visible to
    // this package.
    instance.userRepository = userRepository;
  }
}
