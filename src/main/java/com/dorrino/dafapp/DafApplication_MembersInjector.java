/*
 * Sets the workerFactory field of a DafApplication. injectMembers takes one HiltWorkerFactory from
 * the provider on each call and passes it to the static injectWorkerFactory, which assigns the
 * field directly, so that field must be visible from this package. The create method just calls
 * the constructor.
 */
package com.dorrino.dafapp;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DafApplication_MembersInjector implements MembersInjector<DafApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public DafApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<DafApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new DafApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(DafApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(DafApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
