/*
 * Opens one Room database file and exposes its four DAOs as singletons taken from that same
 * instance, so they all share one database connection. Callers ask Hilt for a DAO, and the
 * database is built the first time one is needed.
 */
package com.dorrino.dafapp.di

import android.content.Context
import androidx.room.Room
import com.dorrino.dafapp.data.database.DafDatabase
import com.dorrino.dafapp.data.database.Migrations
import com.dorrino.dafapp.data.database.dao.LocationDao
import com.dorrino.dafapp.data.database.dao.OrderDao
import com.dorrino.dafapp.data.database.dao.RouteDao
import com.dorrino.dafapp.data.database.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    @Singleton
    @Provides
    fun providesAppDatabase(@ApplicationContext appContext: Context): DafDatabase =
        Room.databaseBuilder(appContext, DafDatabase::class.java, "DafDatabase.db")
            .addMigrations(Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7)
            .build()

    @Singleton
    @Provides
    fun providesUserDao(db: DafDatabase): UserDao = db.getUserDao()

    @Singleton
    @Provides
    fun providesRouteDao(db: DafDatabase): RouteDao = db.getRouteDao()

    @Singleton
    @Provides
    fun providesOrderDao(db: DafDatabase): OrderDao = db.getOrderDao()

    @Singleton
    @Provides
    fun providesLocationDao(db: DafDatabase): LocationDao = db.getLocationDao()
}
