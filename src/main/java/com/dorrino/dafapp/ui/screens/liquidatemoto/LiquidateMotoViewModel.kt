/*
 * Drives the route liquidation screen by clearing a route locally and by checking its status on
 * the server. liquidateRoute clears stored orders and routes on the IO dispatcher, then resets the
 * user's status and route id, and only after that reports success to mainListener.
 * confirmIfRouteIsLiquidated gets the user token, requests the route status and publishes the
 * outcome through isLiquidate, sending failures to mainListener.onFailure. Every callback uses a
 * null-safe call, so nothing is reported while mainListener is unset.
 */
package com.dorrino.dafapp.ui.screens.liquidatemoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrino.dafapp.data.repositories.RouteRepository
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.Constants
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
class LiquidateMotoViewModel @Inject constructor(
    private val routeRepository: RouteRepository,
    private val userRepository: UserRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Starts false and changes only when a status response carries data.
     */
    private val _isLiquidate = MutableLiveData(false)
    val isLiquidate: LiveData<Boolean>
            get() = _isLiquidate

    var mainListener: MainListener? = null


    fun liquidateRoute(routeId:Long) {
        viewModelScope.launch {
            cleanOrdersAndRoutes(routeId)
            userRepository.updateUserStatus(Constants.MOTORCYCLIST_AVAILABLE.toString())
            // Route id 0 matches the default idRoute used by the fragment arguments.
            userRepository.updateRouteId(0)
            mainListener?.onSuccess("LIQUIDATE DONE","Ruta liquidada")
        }
    }

    fun confirmIfRouteIsLiquidated(routeId: Long) {
        viewModelScope.launch{
            try{
                // The token is awaited before the status request because that request needs it.
                val userToken = async { userRepository.getUserToken() }.await()
                val routeResponse = routeRepository.getStatusOfRoute(userToken,routeId)
                routeResponse.data?.let { data->
                    // Status 7 marks the route as liquidated
                    _isLiquidate.value = data.statusRoute == Constants.ROUTE_LIQUIDATED
                }
            }catch (e:Exception){
                // Connection loss gets a fixed message and any other exception forwards its own, or a
                // general one when it has none.
                if(e is NoInternetException){
                    // The fixed message is sent only when the exception carries a message of its
                    // own.
                    e.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") }
                }else{
                    mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")

                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO so the repository clean-up stays off the main thread, and
     * liquidateRoute resumes only after both calls return.
     */
    private suspend fun cleanOrdersAndRoutes(routeId:Long): Unit = withContext(Dispatchers.IO){
        routeRepository.cleanOrders(routeId)
        routeRepository.cleanRoutes()
    }
}
