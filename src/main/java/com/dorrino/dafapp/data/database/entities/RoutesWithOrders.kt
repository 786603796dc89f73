/*
 * Room relation result pairing one RouteDetail with every OrderEntity whose idRoute matches the
 * route's idRoute.
 */
package com.dorrino.dafapp.data.database.entities

import androidx.room.Embedded
import androidx.room.Relation

data class RoutesWithOrders(
    @Embedded val route: RouteDetail,
    @Relation(
        parentColumn = "idRoute",
        entityColumn = "idRoute"
    )
    val orders: List<OrderEntity>
)
