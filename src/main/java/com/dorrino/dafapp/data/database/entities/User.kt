package com.dorrino.dafapp.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

//En esta entidad, guardamos claves útiles para ciertas partes de la app
@Entity
data class User(
    val token: String?= null,
    val status: String?= null,
    val nombre: String?= null,
    val ordersdelivered: Int?= null,
    val store: String?= null,
    val groupStore: String?= null,
    val updateTime: String?= null,
    //Número de whatsapp
    val whatsappCC: String?= null,
    //Número de contacto
    val contactCC: String?= null,
    val routeId: Long ?= null,
    var userId: String?= null,
    var deviceId: String? = null
)
{
    //El usuario actual siempre lleva el token 0
    @PrimaryKey
    var userToken: String = CURRENT_USER_TOKEN
}
