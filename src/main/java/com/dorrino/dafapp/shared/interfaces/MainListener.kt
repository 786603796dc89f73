/*
 * Callback contract that reports an operation's start, its success with an untyped payload and
 * message, or its failure.
 */
package com.dorrino.dafapp.shared.interfaces

interface MainListener {
    fun onStarted()
    fun onSuccess(data: Any, successMessage: String)
    fun onFailure(message: String, isForSpecialCases: Boolean = false)
}
