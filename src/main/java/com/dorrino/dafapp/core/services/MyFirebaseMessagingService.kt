/*
 * Handles Firebase Cloud Messaging events: a pushed message either marks the user offline or
 * becomes a system notification, and a new registration token is saved to preferences. Repository
 * and preference writes run on serviceScope, an IO scope built on a SupervisorJob so one failed
 * write does not cancel the others. onDestroy cancels that scope, which drops any write still
 * running. Notifications reopen MainActivity through a PendingIntent and are posted on a
 * high-importance channel that is created on Oreo and later.
 */
package com.dorrino.dafapp.core.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat

import com.dorrino.dafapp.R
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.ui.activities.main.MainActivity
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

const val TAG = "FirebaseMessaging"

/**
 * The same id names the channel created in generateNotification and the channel the builder posts
 * to, so the two must stay equal. channelName is the label users see in system settings.
 */
const val channelID = "fcm_default_channel"
const val channelName = "com.dorrino.dafapp"

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    private var activity: AppCompatActivity? = null

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRepo: UserRepository

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        //Manejador de mensajes FCM de DAF
        when {
            // The offline tag is checked before the general case, so such a message only updates
            // the status and logs it, and shows no notification.
            remoteMessage.notification?.tag == "MOTO_STATUS_OFFLINE" -> {
                serviceScope.launch {
                    // This runs on serviceScope, so the update continues after onMessageReceived
                    // returns.
                    userRepo.updateUserStatus(Constants.MOTORCYCLIST_OFFLINE.toString())
                }
                // The notification tag serves as the log tag, and a missing body is logged as the
                // text "null".
                Log.i(remoteMessage.notification?.tag, remoteMessage.notification?.body.toString())
            }
            // Messages with no notification payload, such as data-only messages, match neither
            // branch and are ignored. A missing title or body becomes empty text.
            remoteMessage.notification != null -> {
                generateNotification(
                    remoteMessage.notification!!.title.orEmpty(),
                    remoteMessage.notification!!.body.orEmpty(),
                )
            }
        }
    }

    /**
     *Obtiene el token FCM*/
    override fun onNewToken(token: String) {
        // The token is saved asynchronously, so if the service is destroyed first, the cancel in
        // onDestroy can drop the save.
        serviceScope.launch {
            userPreferences.saveFcmToken(token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

    private fun generateNotification(
        title: String,
        message: String,
    ) {

        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking a new copy on top.
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val pendingIntent: PendingIntent

        // Both branches use request code 0, so every notification shares one PendingIntent. From
        // API 23 it is immutable only, and below that it is also one-shot.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelID)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_moto)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        //Verificamos la version de Oreo o superior para permitir canales ene l API 26 => Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not replace it, so the importance
            // and vibration set here take effect only the first time.
            val notificationChannel = NotificationChannel(
                channelID,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Id 0 is fixed, so each new message replaces the previous notification. Because of
        // setOnlyAlertOnce, the replacement does not play the sound again.
        notificationManager.notify(0, notificationBuilder.build())

    }
}
