/*
 * Declares the Room database holding orders, location fixes, the user and route details at schema
 * version 7, registers Converters for list-typed columns, and exposes one abstract DAO getter per
 * table group, which Room implements in generated code.
 */
package com.dorrino.dafapp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.dorrino.dafapp.data.database.dao.LocationDao
import com.dorrino.dafapp.data.database.dao.OrderDao
import com.dorrino.dafapp.data.database.dao.RouteDao
import com.dorrino.dafapp.data.database.dao.UserDao
import com.dorrino.dafapp.data.database.entities.LocationEntity
import com.dorrino.dafapp.data.database.entities.OrderEntity
import com.dorrino.dafapp.data.database.entities.RouteDetail
import com.dorrino.dafapp.data.database.entities.User

/**
 * Each entity listed here becomes a table; version 7 is the schema that MIGRATION_6_7 upgrades to,
 * so a schema change needs both a higher number and a matching Migration.
 */
@Database(
    entities = [OrderEntity::class, LocationEntity::class, User::class, RouteDetail::class],
    version = 7
)
/**
 * Room uses these converters for any entity field whose type SQLite cannot store directly, such as
 * List<String>.
 */
@TypeConverters(Converters::class)
abstract class DafDatabase : RoomDatabase() {
    abstract fun getOrderDao() : OrderDao
    abstract fun getLocationDao(): LocationDao
    abstract fun getUserDao(): UserDao
    abstract fun getRouteDao(): RouteDao
}
