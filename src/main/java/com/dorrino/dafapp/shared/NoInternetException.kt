/*
 * An IOException signalling there is no network connection, so IO failure handlers catch it.
 */
package com.dorrino.dafapp.shared

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
