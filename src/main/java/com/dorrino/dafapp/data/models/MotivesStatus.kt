/*
 * Plain data holder for one motive; every property is nullable and read-only.
 */
package com.dorrino.dafapp.data.models

data class MotivesStatus(
    val idMotive: Int?,
    val description : String?,
    val type : String?,
    val alertTime : Any?,
    val comment: String?,
    val generateAlert: Boolean?,
    val backToQueue: Boolean?
)
