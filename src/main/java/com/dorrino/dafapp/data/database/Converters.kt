/*
 * Room type converters that store a list of strings as one comma-joined text column and split it
 * back, so an element containing a comma returns as several elements.
 */
package com.dorrino.dafapp.data.database

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun fromString(stringList: String?): List<String>? {
        return stringList?.split(",")
    }

    @TypeConverter
    fun toString(list: List<String>?): String? {
        return list?.joinToString(",")
    }
}
