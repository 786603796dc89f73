/*
 * An IOException carrying an API error message, so handlers for IOException also catch it.
 */
package com.dorrino.dafapp.shared

import java.io.IOException

class ApiException(message: String) : IOException(message)
