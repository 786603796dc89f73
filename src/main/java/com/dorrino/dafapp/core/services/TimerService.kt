/*
 * Started service that broadcasts a counter once a second through LocalBroadcastManager. Each
 * start command reads a starting value from TIME_EXTRA, or 0.0 if it is missing, and schedules
 * another task on the single shared Timer. Each tick adds one and sends TIMER_UPDATED with the new
 * value until onDestroy cancels the timer.
 */
package com.dorrino.dafapp.core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Timer
import java.util.TimerTask

class TimerService : Service() {

    private val timer = Timer()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val time = intent?.getDoubleExtra(TIME_EXTRA, 0.0) ?: 0.0
        timer.scheduleAtFixedRate(TimeTask(time), 1000, 1000)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    private inner class TimeTask(private var time: Double) : TimerTask() {
        override fun run() {
            val intent = Intent(TIMER_UPDATED)
            // Example: a start value of 5.0 broadcasts 6.0 one second after start, then 7.0, 8.0
            // and so on.
            time++
            intent.putExtra(TIME_EXTRA, time)
            LocalBroadcastManager.getInstance(this@TimerService).sendBroadcast(intent)
        }
    }

    companion object {
        const val TIMER_UPDATED = "timerUpdated"
        const val TIME_EXTRA = "timeExtra"
    }
}
