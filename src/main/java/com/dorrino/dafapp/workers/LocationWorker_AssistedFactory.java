/*
 * Factory contract for LocationWorker, taking the context and parameters at creation time.
 */
package com.dorrino.dafapp.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocationWorker_AssistedFactory extends WorkerAssistedFactory<LocationWorker> {
}
