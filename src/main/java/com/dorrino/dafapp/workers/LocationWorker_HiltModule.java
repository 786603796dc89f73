/*
 * Places LocationWorker's assisted factory into a string-keyed map of worker factories.
 */
package com.dorrino.dafapp.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LocationWorker_HiltModule {
  /**
   * The key is the worker's fully qualified class name, which is used to find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorrino.dafapp.workers.LocationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LocationWorker_AssistedFactory factory);
}
