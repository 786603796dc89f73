/*
 * Fills the userPreferences field of a FarFromLocationDialogFragment. injectMembers pulls one
 * value from the stored provider and passes it to the static injectUserPreferences, which writes
 * the field directly.
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts;

import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarFromLocationDialogFragment_MembersInjector implements MembersInjector<FarFromLocationDialogFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public FarFromLocationDialogFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<FarFromLocationDialogFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new FarFromLocationDialogFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(FarFromLocationDialogFragment instance) {
    // A new get call runs on every injection, so whether fragments share one UserPreferences
    // depends on how the provider is scoped.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(FarFromLocationDialogFragment instance,
      UserPreferences userPreferences) {
    // The field is assigned from another class, so it must stay non-private and non-final for this
    // line to compile.
    instance.userPreferences = userPreferences;
  }
}
