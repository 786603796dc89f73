package com.dorrino.dafapp.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorrino.dafapp.data.repositories.UserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltWorker
class LocationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val userRepository: UserRepository
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        // Only exceptions thrown while starting the coroutine reach the catch; errors from
        // getLocations never change the returned Result.
        return try {
            // Fire-and-forget: the worker reports success without waiting for the fetch
            CoroutineScope(Dispatchers.IO).launch {
                val locations = userRepository.getLocations()
                // An empty list logs nothing; otherwise only the first location is logged.
                if (locations.isNotEmpty()) {
                    Log.d("LocationWorker", "Locations worker: ${locations[0]}")
                }
            }
            Result.success()
        } catch (e: Exception) {
            // e.message may be null.
            val errorData = Data.Builder().putString("error_message", e.message).build()
            Result.failure(errorData)
        }
    }
}
