/*
 * Fills the userPreferences and userRepository fields of a ForegroundLocationService from two
 * providers kept since construction. injectMembers pulls one value from each provider, preferences
 * first, and hands each to a static setter that writes the field directly; those setters can also
 * be called alone with ready-made values.
 */
package com.dorrino.dafapp.core.services;

import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForegroundLocationService_MembersInjector implements MembersInjector<ForegroundLocationService> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ForegroundLocationService_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ForegroundLocationService> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ForegroundLocationService_MembersInjector(userPreferencesProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ForegroundLocationService instance) {
    // Each call asks both providers again, so injecting the same service twice fetches fresh
    // provider results.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserPreferences(ForegroundLocationService instance,
      UserPreferences userPreferences) {
    // A direct field write from another class only compiles while the service keeps this field
    // non-private and in this package.
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRepository(ForegroundLocationService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
