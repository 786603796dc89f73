/*
 * Creates LocationWorker objects by combining two values known only at run time, the context and
 * the worker parameters, with a user repository drawn from a provider on each get() call.
 */
package com.dorrino.dafapp.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorrino.dafapp.data.repositories.UserRepository;

import javax.inject.Provider;

public final class LocationWorker_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  public LocationWorker_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public LocationWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, userRepositoryProvider.get());
  }

  public static LocationWorker_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LocationWorker_Factory(userRepositoryProvider);
  }

  /**
   * Argument order follows the LocationWorker constructor; callers that already hold all three
   * values can bypass the provider.
   */
  public static LocationWorker newInstance(Context appContext, WorkerParameters workerParams,
      UserRepository userRepository) {
    return new LocationWorker(appContext, workerParams, userRepository);
  }
}
