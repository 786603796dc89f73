package com.dorrino.dafapp.core.services

const val TAG = "FirebaseMessaging"

/**
 * Channel settings persist per id, so changing this creates a new channel.
 */
const val channelID = "fcm_default_channel"
const val channelName = "com.dorrino.dafapp"
