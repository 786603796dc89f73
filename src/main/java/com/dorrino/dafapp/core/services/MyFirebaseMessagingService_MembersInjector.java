/*
 * Supplies a MyFirebaseMessagingService with its userPreferences and userRepo fields from two
 * stored providers. injectMembers reads each provider once per call, preferences first, and passes
 * the values to static setters that write the fields directly; the repository side uses the
 * shorter name userRepo throughout.
 */
package com.dorrino.dafapp.core.services;

import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserRepository> userRepoProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider, Provider<UserRepository> userRepoProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRepository> userRepoProvider) {
    return new MyFirebaseMessagingService_MembersInjector(userPreferencesProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    // Both provider lookups happen anew on every injectMembers call rather than being cached here.
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserPreferences(MyFirebaseMessagingService instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRepo(MyFirebaseMessagingService instance, UserRepository userRepo) {
    // This write only compiles while the service keeps userRepo non-private within this package.
    instance.userRepo = userRepo;
  }
}
