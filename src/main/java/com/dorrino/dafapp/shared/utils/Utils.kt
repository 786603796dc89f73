/*
 * Small helpers used across screens. They build a current date or time string, check location
 * permission and whether location is on, show toasts, hide the keyboard, vibrate, and format text.
 * The Fragment helpers call requireContext, so they must run while the fragment is attached;
 * checkIfFragmentAttached wraps work whose callbacks may arrive after that.
 */
package com.dorrino.dafapp.shared.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 0 gives the current date (yyyy-MM-dd), 1 the current time (HH:mm:ss).
 */
fun getCurrentDateTime(output: Int): String {
    // Only 0 selects the date; every other value, such as 1 or 5, selects the time.
    val pattern = if (output == 0) "yyyy-MM-dd" else "HH:mm:ss"
    // Formats the current instant in the device's default locale and time zone, so the result is
    // local, e.g. "2024-03-07" or "14:05:09".
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}

/**
 * True only when both fine and coarse location are granted; holding just one of them yields false.
 */
fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun Context.isLocationEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/**
 * Always uses the long toast duration.
 */
fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * The extension above compiles to a static toast(Context, String) method, so this top-level
 * overload needs a different JVM name to avoid a signature clash.
 */
@JvmName("toastIn")
fun toast(context: Context, message: String) = context.toast(message)

/**
 * Runs operation only while the fragment is attached, so late callbacks do not crash.
 */
fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
    // Checking both conditions ensures requireContext below cannot throw; when detached, the
    // operation is silently dropped.
    if (isAdded && context != null) {
        operation(requireContext())
    }
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view, for example before onCreateView or after its
    // view is destroyed.
    view?.let {
        val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Fragment.vibratePhone() {
    val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // One 500 ms pulse at the device's default strength.
    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
}

/**
 * An 8-digit phone number is shown as 0000-0000; any other text is left as it is.
 */
fun String.formatNumber(): String = if (length == 8) "${substring(0, 4)}-${substring(4)}" else this

/**
 * takeLast returns the whole string when n exceeds its length and throws for negative n; e.g.
 * "12345" with n = 3 gives "345".
 */
fun String.getLastNCharsOfString(n: Int): String = takeLast(n)
