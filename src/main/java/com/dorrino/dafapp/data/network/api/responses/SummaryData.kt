package com.dorrino.dafapp.data.network.api.responses

/**
 * Datos del resumen
 */
data class SummaryData(
    val area: String?,
    val eventType: String?,
    val value: String?
)
