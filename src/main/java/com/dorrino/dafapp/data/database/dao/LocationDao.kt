/*
 * Buffers motorcyclist location fixes in LocationEntity. Callers insert one fix at a time, count
 * or read the pending fixes as MotorcyclistLocationRequest objects, and empty the table with
 * deleteAll.
 */
package com.dorrino.dafapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dorrino.dafapp.data.database.entities.LocationEntity
import com.dorrino.dafapp.data.database.entities.toMotorcyclistLocationRequest
import com.dorrino.dafapp.data.network.api.requests.MotorcyclistLocationRequest

@Dao
interface LocationDao {

    /**
     * With the id left at 0, Room generates a new key, so each fix becomes a new row; REPLACE only
     * applies when an existing id is passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(locationEntity: LocationEntity)

    @Query("SELECT * from LocationEntity")
    suspend fun getAll() : List<LocationEntity>

    /**
     * Reads every row through getAll and converts each one; an empty table yields an empty list.
     */
    suspend fun getAllLocations() : List<MotorcyclistLocationRequest> {
        return getAll().map { it.toMotorcyclistLocationRequest() }
    }

    @Query("SELECT COUNT(*) FROM LocationEntity")
    suspend fun getLocationsCount(): Int

    @Query("DELETE FROM LocationEntity")
    suspend fun deleteAll()
}
