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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@HiltWorker
class LocationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val userRepository: UserRepository
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        // doWork runs on a background thread, so it blocks until the read is done; an error from
        // getLocations reaches the catch and fails the work.
        return try {
            runBlocking(Dispatchers.IO) {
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
