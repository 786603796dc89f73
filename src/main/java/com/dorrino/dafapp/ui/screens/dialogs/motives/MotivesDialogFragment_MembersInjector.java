/*
 * Sets the userPreferences field on a MotivesDialogFragment. injectMembers takes one value from
 * the stored provider and hands it to the static injectUserPreferences, which assigns it to the
 * fragment.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives;

import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotivesDialogFragment_MembersInjector implements MembersInjector<MotivesDialogFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public MotivesDialogFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<MotivesDialogFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new MotivesDialogFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(MotivesDialogFragment instance) {
    // Each call to injectMembers queries the provider again, so injecting twice may give a
    // different UserPreferences object unless the provider is scoped.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(MotivesDialogFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
