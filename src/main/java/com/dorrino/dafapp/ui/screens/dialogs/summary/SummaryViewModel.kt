/*
 * Loads the stored user's daily motorcyclist summary, publishes it through summaryList and reports
 * progress and outcome to the optional mainListener. getMotorcyclistDailySummary runs on
 * viewModelScope: it signals onStarted, fetches the token and id, and calls the repository. It
 * then either posts the data and signals success tagged "SUMMARY", or signals failure. removeUser
 * clears the session on the IO dispatcher and suspends until that finishes.
 */
package com.dorrino.dafapp.ui.screens.dialogs.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrino.dafapp.data.network.api.responses.SummaryData
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.NoInternetException
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SummaryViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userPreferences: UserPreferences
): ViewModel() {

    /**
     * Every callback goes through a null-safe call, so a request made before a listener is set
     * still updates summaryList but reports nothing.
     */
    var mainListener: MainListener? = null

    /**
     * Only this class writes the list; observers get the read-only view below.
     */
    private var _summaryList = MutableLiveData<List<SummaryData>>()
    val summaryList: LiveData<List<SummaryData>>
        get() = _summaryList

    fun getMotorcyclistDailySummary() {
        viewModelScope.launch {
            try {
                mainListener?.onStarted()

                // Token and user id are loaded concurrently
                val userToken = async {
                    userRepository.getUserToken()
                }
                val userId = async {
                    userRepository.getUserId()
                }

                val response = userRepository.motorcyclistSummary(userToken.await(), userId.await())

                // Non-null data counts as success even when the list is empty; the value is set
                // directly because viewModelScope runs on the main thread.
                response.data?.let {
                    _summaryList.value = it
                    mainListener?.onSuccess("SUMMARY", response.message!!)
                    // Ends the coroutine here so the failure call below runs only when data is
                    // null.
                    return@launch
                }

                mainListener?.onFailure(response.message!!)
            } catch (e: Exception) {
                // A connectivity error reports a fixed message instead of its own text. Any other
                // exception reports its message, or a general one when it has none.
                if (e is NoInternetException){
                    e.message?.let {
                        mainListener?.onFailure("Revisa tu conexion a internet.")
                    }
                } else {
                    mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")
                }
            }
        }
    }

    suspend fun removeUser() {
        withContext(Dispatchers.IO) {
            userRepository.removeUserSession()
        }
    }
}
