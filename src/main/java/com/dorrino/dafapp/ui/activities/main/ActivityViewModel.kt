/*
 * Exposes the user status from UserRepository and logs the user out by clearing stored orders,
 * routes, the user session and locations through the two injected repositories. Logout runs in
 * viewModelScope, so it is cancelled if the ViewModel is cleared before it finishes.
 */
package com.dorrino.dafapp.ui.activities.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrino.dafapp.data.repositories.RouteRepository
import com.dorrino.dafapp.data.repositories.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ActivityViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val routeRepo: RouteRepository
    ):ViewModel() {

    init {
        Log.v("ActivityViewModel", "viewModel inicializado")
    }


    fun getUserStatus(): LiveData<String> {
        return userRepo.getUserStatus()
    }

    /**
     * Returns at once without waiting; any exception from the cleanup is logged with its message
     * rather than rethrown to the caller.
     */
    fun logOut() {
        viewModelScope.launch {
            try {
                deleteAll()
                Log.d("LOGOUT", "se cambio el login a deslogueado")
            } catch (e: Exception) {
                Log.e("LOGOUT", e.message.toString())
            }
        }
    }

    /**
     * The four calls run in sequence, so if one throws, the ones after it are skipped.
     */
    private suspend fun deleteAll(){
        routeRepo.cleanAllOrders()
        routeRepo.cleanRoutes()
        userRepo.removeUserSession()
        userRepo.deleteAllLocations()
    }
}
