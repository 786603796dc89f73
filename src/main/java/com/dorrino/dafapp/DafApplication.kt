/*
 * Application class that gives WorkManager a worker factory supplied by Hilt. On API 26 and above
 * it also creates a low-importance notification channel. The workerFactory field is set only when
 * the base class injects in onCreate. The configuration getter therefore throws if WorkManager
 * reads it before that point.
 */
package com.dorrino.dafapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class DafApplication : Hilt_DafApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Built fresh on each read from the injected factory, so it needs no stored state beyond
     * workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // Both location services post their foreground notification to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("daf_location", "Location", NotificationManager.IMPORTANCE_LOW)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
