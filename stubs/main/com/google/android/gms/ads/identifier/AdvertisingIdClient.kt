/*
 * Stand-in for Google Play services' advertising ID client (a device service that cannot be had
 * here). The id is a random UUID made once and kept in the app's preferences, so it stays the same
 * for the life of the install.
 */
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

class AdvertisingIdClient(private val context: Context) {
    lateinit var info: Info
        private set

    fun start() {
        val prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE)
        val id = prefs.getString("id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        info = Info(id)
    }

    /** Nothing is bound here, so there is nothing to release. */
    fun finish() {}

    class Info(val id: String)
}
