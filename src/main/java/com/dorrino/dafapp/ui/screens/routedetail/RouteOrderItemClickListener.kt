/*
 * Declares a single callback that receives the clicked View with a noOrder string.
 */
package com.dorrino.dafapp.ui.screens.routedetail

import android.view.View

interface RouteOrderItemClickListener {
    fun onOrderItemClick(view: View, noOrder: String)
}
