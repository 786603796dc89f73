package com.dorrino.dafapp.ui.activities.main

/**
 * Request codes tell permission results apart, so each must stay unique.
 */
private const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34

private const val POST_NOTIFICATIONS_PERMISSION_CODE = 12
