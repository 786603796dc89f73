/*
 * Constructs MotivesDialogViewModel for Dagger from four dependencies: three repositories and the
 * user preferences. The factory keeps one provider per dependency. get resolves all four in
 * constructor order and passes them to newInstance, which calls the constructor directly. create
 * only wraps the providers and resolves nothing, so no repository is obtained until get runs.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives;

import com.dorrino.dafapp.data.repositories.MainRepository;
import com.dorrino.dafapp.data.repositories.RouteRepository;
import com.dorrino.dafapp.data.repositories.UserRepository;
import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotivesDialogViewModel_Factory implements Factory<MotivesDialogViewModel> {
  /**
   * The provider fields are final and set once in the constructor, so a given factory always draws
   * from the same four providers.
   */
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public MotivesDialogViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MotivesDialogViewModel get() {
    // Each get call queries every provider anew. The argument order must match newInstance's
    // parameters: main, user, route, then preferences.
    return newInstance(mainRepositoryProvider.get(), userRepositoryProvider.get(), routeRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static MotivesDialogViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new MotivesDialogViewModel_Factory(mainRepositoryProvider, userRepositoryProvider, routeRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Static entry point that builds the view model from dependencies already at hand, without going
   * through any provider.
   */
  public static MotivesDialogViewModel newInstance(MainRepository mainRepository,
      UserRepository userRepository, RouteRepository routeRepository,
      UserPreferences userPreferences) {
    return new MotivesDialogViewModel(mainRepository, userRepository, routeRepository, userPreferences);
  }
}
