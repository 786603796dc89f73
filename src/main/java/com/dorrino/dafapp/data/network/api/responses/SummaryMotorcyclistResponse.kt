package com.dorrino.dafapp.data.network.api.responses

/**
 * Respuesta de resumen que sigue el mismo patrón de las demas respuestas.
 */
data class SummaryMotorcyclistResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: List<SummaryData>?
)
