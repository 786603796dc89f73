/*
 * Maps an order status code to a colour and applies it to views through three data-binding
 * adapters: text colour, icon tint, and a card background. Every adapter resolves its colour
 * through statusColor, so changing one mapping there changes all three kinds of view together.
 */
package com.dorrino.dafapp.shared.utils

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import com.dorrino.dafapp.R
import com.dorrino.dafapp.shared.Constants
import com.google.android.material.card.MaterialCardView

/**
 * Both cancel codes share one colour. Any status not listed, including unknown codes, falls back
 * to the default colour.
 */
private fun statusColor(context: Context, status: Int): Int = ContextCompat.getColor(context, when (status) {
    Constants.ORDER_ASSIGNED -> R.color.order_status_assigned
    Constants.ORDER_IN_ROUTE -> R.color.order_status_in_route
    Constants.ORDER_COMPLETED -> R.color.order_status_finished
    Constants.ORDER_CANCELED, Constants.ORDER_CANCELED_CALL -> R.color.order_status_canceled
    Constants.ORDER_PAUSED -> R.color.order_status_paused
    else -> R.color.order_status_default
})

@BindingAdapter("orderStatusTextColor")
fun orderStatusTextColor(view: TextView, status: Int) {
    view.setTextColor(statusColor(view.context, status))
}

@BindingAdapter("tintIcon")
fun tintIcon(view: ImageView, status: Int) {
    view.setColorFilter(statusColor(view.context, status))
}

/**
 * The card gets a light shade of the status colour, so the status-coloured texts stay readable.
 */
@BindingAdapter("orderStatusColor", "context")
fun orderStatusColor(view: MaterialCardView, status: Int, context: Context) {
    // blendARGB with ratio 0.2 keeps 80% white and takes 20% of the status colour per channel. For
    // example, a pure red status gives about (255, 204, 204), because the green channel is 255*0.8
    // + 0*0.2.
    view.setCardBackgroundColor(ColorUtils.blendARGB(Color.WHITE, statusColor(context, status), 0.2f))
}
