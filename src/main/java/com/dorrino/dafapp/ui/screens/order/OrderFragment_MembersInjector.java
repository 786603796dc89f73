/*
 * Fills the userPreferences field of an OrderFragment after the fragment has been created.
 * injectMembers pulls one value from the stored provider and hands it to the static
 * injectUserPreferences, which can also be called directly with a value already in hand.
 */
package com.dorrino.dafapp.ui.screens.order;

import com.dorrino.dafapp.shared.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public OrderFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new OrderFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(OrderFragment instance,
      UserPreferences userPreferences) {
    // Writes the field directly, so OrderFragment.userPreferences cannot be private.
    instance.userPreferences = userPreferences;
  }
}
