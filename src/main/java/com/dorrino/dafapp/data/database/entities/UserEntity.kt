package com.dorrino.dafapp.data.database.entities

//Por defecto id 0,o sea default user
const val CURRENT_USER_TOKEN = "0"
