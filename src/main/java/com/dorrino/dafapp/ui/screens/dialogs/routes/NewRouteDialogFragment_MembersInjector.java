/*
 * Writes UserPreferences into a NewRouteDialogFragment. injectMembers fetches a value from the
 * provider given to create or the constructor. It then delegates to injectUserPreferences, which
 * assigns the fragment's field.
 */
package com.dorrino.dafapp.ui.screens.dialogs.routes;

import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRouteDialogFragment_MembersInjector implements MembersInjector<NewRouteDialogFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public NewRouteDialogFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<NewRouteDialogFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new NewRouteDialogFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(NewRouteDialogFragment instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(NewRouteDialogFragment instance,
      UserPreferences userPreferences) {
    // The field is assigned from outside the fragment class, so it must stay non-private and
    // non-final for this line to compile.
    instance.userPreferences = userPreferences;
  }
}
