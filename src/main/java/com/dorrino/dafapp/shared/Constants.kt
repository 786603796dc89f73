/*
 * Holds shared string keys and integer status codes. The strings name stored values or background
 * work. The integers form three code sets, for orders, routes and motorcyclists, each numbered
 * from 1. Numbers repeat across the sets, so ROUTE_COMPLETED and ORDER_COMPLETED are 5 and 3. A
 * value only has meaning inside its own set.
 */
package com.dorrino.dafapp.shared

object Constants {
    const val VERSION_APP = "3.7.0"

    const val CURRENT_ROUTE_ID: String = "current_route_id"
    const val LOCATION_WORKER_NAME: String = "send_locations_work"
    const val IS_TIMER_RUNNING: String = "timer_running"
    const val IS_CONFIRMED_MERCH = "confirmed_merch"

    const val ORDER_ASSIGNED = 1
    const val ORDER_IN_ROUTE = 2
    const val ORDER_COMPLETED = 3
    const val ORDER_CANCELED = 4
    const val ORDER_UPDATED_CALL = 5
    const val ORDER_CANCELED_CALL = 6
    const val ORDER_PAUSED = 7

    const val ROUTE_CREATED = 1
    const val ROUTE_CONFIRMED = 2
    const val ROUTE_MERCH_CONFIRMED = 3
    const val ROUTE_STARTED = 4
    const val ROUTE_COMPLETED = 5
    const val ROUTE_CANCELED = 6
    const val ROUTE_LIQUIDATED = 7
    const val ROUTE_WAITING_MERCH = 8

    const val MOTORCYCLIST_AVAILABLE = 1
    const val MOTORCYCLIST_ROUTE_ASSIGNED = 2
    const val MOTORCYCLIST_ROUTE_ACCEPTED = 3
    const val MOTORCYCLIST_CONFIRMED_MERCH = 4
    const val MOTORCYCLIST_IN_ROUTE = 5
    const val MOTORCYCLIST_NO_CONNECTED = 6
    const val MOTORCYCLIST_NOT_AVAILABLE = 7
    const val MOTORCYCLIST_OFFLINE = 8
    const val MOTORCYCLIST_WAITING_LIQUIDATION = 9
}
