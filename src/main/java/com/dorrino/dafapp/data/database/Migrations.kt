/*
 * Holds the schema upgrades from version 5 to 6 and from 6 to 7 as Room Migration objects in a
 * companion object, so they can be referenced without an instance. Each migration runs its
 * statements in order inside Room's migration transaction.
 */
package com.dorrino.dafapp.data.database

import android.database.SQLException

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import io.sentry.Sentry

class Migrations {
    companion object {
        /**
         * A failed statement is reported and thrown again, so the migration fails and its
         * transaction is rolled back instead of leaving a schema that does not match the entities.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Added columns have no default, so rows that already exist get NULL in
                    // routeId and activationDate.
                    database.execSQL("ALTER TABLE user ADD COLUMN routeId INTEGER")
                    database.execSQL("ALTER TABLE OrderEntity ADD COLUMN activationDate TEXT")
                } catch (ex : SQLException) {
                    Sentry.captureException(ex)
                    throw ex
                }
            }
        }

        /**
         * Adds userId and deviceId to user, then rebuilds LocationEntity from scratch, so any
         * locations still stored before the upgrade are discarded. A failure is reported and
         * rethrown as in MIGRATION_5_6.
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE user ADD COLUMN userId TEXT")
                    database.execSQL("ALTER TABLE user ADD COLUMN deviceId TEXT")
                    // The drop must come before the create because CREATE TABLE fails on an
                    // existing table; IF EXISTS keeps the drop from failing when the table is
                    // absent.
                    database.execSQL("DROP TABLE IF EXISTS LocationEntity")
                    // Column names, types and NOT NULL flags must match LocationEntity exactly, or
                    // Room's schema check after migration rejects the upgrade.
                    database.execSQL(
                        "CREATE TABLE LocationEntity (" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "idMotorcyclist TEXT NOT NULL, " +
                                "idDevice TEXT NOT NULL, " +
                                "latitude REAL NOT NULL, " +
                                "longitude REAL NOT NULL, " +
                                "date TEXT NOT NULL, " +
                                "time TEXT NOT NULL " +
                                ")"
                    )
                } catch (ex : SQLException) {
                    Sentry.captureException(ex)
                    throw ex
                }
            }
        }
    }
}
