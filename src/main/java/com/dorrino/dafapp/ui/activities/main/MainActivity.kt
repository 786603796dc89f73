/*
 * Hosts the main screen's floating buttons and the app's permission requests. onCreate inflates
 * the layout, binds the menu and refresh buttons, and asks for fine and coarse location when
 * either is missing. The public methods let other code holding this activity show or hide the menu
 * button, start or stop ForegroundLocationService, and check or request the notification
 * permission. isFabMenuOpen records whether the refresh button is shown, and openFabMenu and
 * closeFabMenu keep the two in step.
 */
package com.dorrino.dafapp.ui.activities.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorrino.dafapp.R
import com.dorrino.dafapp.core.services.ForegroundLocationService
import com.dorrino.dafapp.shared.utils.hasLocationPermission
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint

private const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34

private const val POST_NOTIFICATIONS_PERMISSION_CODE = 12

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    var fabRefreshButton: FloatingActionButton? = null

    private lateinit var fabMenuButton: FloatingActionButton

    private var isFabMenuOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // requireViewById throws if the id is absent, while the refresh button stays nullable and
        // every use of it goes through ?.
        fabMenuButton = ActivityCompat.requireViewById(this, R.id.fabMenuButton)
        fabRefreshButton = findViewById<FloatingActionButton>(R.id.fabRefreshButton)
        fabMenuButton.setOnClickListener {
            if (isFabMenuOpen) closeFabMenu() else openFabMenu()
        }

        // Login needs the location permission, and only this activity asks for it.
        if (!hasLocationPermission()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Hiding closes the menu first, so the refresh button is not left visible while the menu
     * button is gone; showing does not reopen the menu.
     */
    fun toggleShowFabButton(isVisible: Boolean, from: String) {
        if (!isVisible) closeFabMenu()
        fabMenuButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun openFabMenu() {
        isFabMenuOpen = true
        fabRefreshButton?.visibility = View.VISIBLE
    }

    fun closeFabMenu() {
        isFabMenuOpen = false
        fabRefreshButton?.visibility = View.GONE
    }

    /**
     * The service receives ACTION_START or ACTION_STOP through startService, and what it does with
     * each action is up to the service.
     */
    fun setIntentToLocationService(isStart: Boolean) {
        Intent(applicationContext, ForegroundLocationService::class.java).apply {
            action = if (isStart) ForegroundLocationService.ACTION_START else ForegroundLocationService.ACTION_STOP
            startService(this)
        }
    }

    /**
     * Below API 33 notifications need no runtime permission, so this returns true without
     * checking.
     */
    fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /**
     * Does nothing below API 33, matching hasNotificationPermission.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                POST_NOTIFICATIONS_PERMISSION_CODE
            )
        }
    }
}
