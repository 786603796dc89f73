/*
 * Saves and reads two boolean flags in one private preferences file. Each save writes the same key
 * that its getter reads, and both getters report false until their flag has been saved once.
 */
package com.dorrino.dafapp.shared.utils

import android.content.Context
import com.dorrino.dafapp.R
import com.dorrino.dafapp.shared.Constants

/**
 * Route timer and merchandise flags, in the app's shared preferences file.
 */
object SharedPreferenceUtil {
    /**
     * The file name is read from the app_name string resource on every call, so all four methods
     * reach the same file only while that string resolves to the same text.
     */
    private fun prefs(context: Context) =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after a save already sees the new value.
     */
    fun saveIsTimerRunning(context: Context, status: Boolean) =
        prefs(context).edit().putBoolean(Constants.IS_TIMER_RUNNING, status).apply()

    fun saveIsConfirmedMerch(context: Context, status: Boolean) =
        prefs(context).edit().putBoolean(Constants.IS_CONFIRMED_MERCH, status).apply()

    fun getIsTimerRunning(context: Context): Boolean =
        prefs(context).getBoolean(Constants.IS_TIMER_RUNNING, false)

    fun getIsConfirmedMerch(context: Context): Boolean =
        prefs(context).getBoolean(Constants.IS_CONFIRMED_MERCH, false)
}
