/*
 * Builds LoginViewModel instances from two providers, a user repository and user preferences. The
 * constructor and create only store the providers. Each get call reads one value from each
 * provider and passes both to newInstance. Unlike the other view model factories here, no route
 * repository is involved.
 */
package com.dorrino.dafapp.ui.screens.login;

import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public LoginViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Order is repository then preferences, matching the LoginViewModel constructor.
    return newInstance(repositoryProvider.get(), userPreferencesProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LoginViewModel_Factory(repositoryProvider, userPreferencesProvider);
  }

  public static LoginViewModel newInstance(UserRepository repository, UserPreferences userPreferences) {
    return new LoginViewModel(repository, userPreferences);
  }
}
