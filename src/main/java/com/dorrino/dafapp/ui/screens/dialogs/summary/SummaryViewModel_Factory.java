/*
 * Creates SummaryViewModel instances from a user repository and user preferences. Each get
 * resolves both providers, repository first, and passes the values to newInstance, which calls the
 * constructor. create just wraps the two providers without resolving them.
 */
package com.dorrino.dafapp.ui.screens.dialogs.summary;

import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public SummaryViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Provider lookups happen on each call, so two get calls yield two view models that may or may
    // not share their dependencies.
    return newInstance(userRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static SummaryViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new SummaryViewModel_Factory(userRepositoryProvider, userPreferencesProvider);
  }

  public static SummaryViewModel newInstance(UserRepository userRepository,
      UserPreferences userPreferences) {
    return new SummaryViewModel(userRepository, userPreferences);
  }
}
