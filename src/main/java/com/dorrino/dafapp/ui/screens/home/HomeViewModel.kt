/*
 * Home-screen view model whose actions each run in a coroutine in viewModelScope. Each action
 * reads the stored token and user id in parallel, calls the user or route repository, writes what
 * comes back to local storage, and reports to mainListener. Callbacks go through a safe call, so
 * results are dropped unless the screen has set mainListener first. After a route is downloaded,
 * routeArg holds that route's id, and currentUser exposes the locally stored user.
 */
package com.dorrino.dafapp.ui.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrino.dafapp.data.database.entities.RouteDetail
import com.dorrino.dafapp.data.database.entities.User
import com.dorrino.dafapp.data.network.api.requests.ActiveStatusRequest
import com.dorrino.dafapp.data.network.api.requests.LogoutRequest
import com.dorrino.dafapp.data.network.api.responses.RouteDetailResponse
import com.dorrino.dafapp.data.repositories.RouteRepository
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.NoInternetException
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import io.sentry.Sentry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject
constructor(
 private val userRepository: UserRepository,
 private val routeRepository: RouteRepository,
 private val userPreferences: UserPreferences
)  : ViewModel(){

    //Listener
    var mainListener: MainListener? = null

    // Arg
    var routeArg: Long? = null

    fun getCurrentUserStatus(){

        viewModelScope.launch{
            try{
                // Both lookups run as concurrent child coroutines. An exception from either one
                // surfaces at await and is handled by the catch below.
                val authToken = async {userRepository.getUserToken()}
                val userId = async {userRepository.getUserId()}

                //Get status user from server
                val response = userRepository.motorcyclistStatus(authToken.await(), userId.await())

                // This path calls neither onStarted nor onSuccess, so the listener only hears
                // about failures.
                if(response.data != null)
                    // A null status leaves the stored status unchanged and sends no callback.
                    response.data.status?.let { userRepository.updateUserStatus(it.toString()) }
                else{
                    response.message?.let{ mainListener?.onFailure(it) }
                }
            }catch(e: Exception){
                // The fixed connection text is sent only when the exception carries a non-null
                // message.
                if(e is NoInternetException){
                    e.message?.let{ mainListener?.onFailure("Revisa tu conexion a internet.") }
                }else{
                    mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")
                }
            }
        }
    }

    // Ends the session on the server first, then clears stored locations, with onStarted sent
    // before any work begins.
    fun logout(){
        viewModelScope.launch {
            try{
                mainListener?.onStarted()
                val authToken = async {userRepository .getUserToken()}
                val userIdDeferred = async {userRepository.getUserId()}

                val userId = userIdDeferred.await()
                val token = authToken.await()
                val response = userRepository.userLogout(token, LogoutRequest(userId))

                if(response.data != null){
                    // Success is reported before deleteAllLocations runs. An exception thrown by
                    // the deletion still reaches the catch and is reported as a failure.
                    mainListener?.onSuccess("LOGOUT", "Cierre de sesión correcto")
                    userRepository.deleteAllLocations()
                }else{
                    // If the server sends no message, the non-null assertion throws, and the catch
                    // reports that exception instead.
                    mainListener?.onFailure("Error al cerrar sesion: " + response.message!!)
                }

            }catch(e: Exception){
                if(e is NoInternetException){
                    e.message?.let{ mainListener?.onFailure("Revisa tu conexion a internet.") }
                }else{
                    mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")
                }
            }
        }
    }

    // Ends the session locally only, with no server call and no try/catch, then reports the same
    // LOGOUT tag that logout uses.
    fun logoutInApp(){
        viewModelScope.launch {
            userRepository.removeUserSession()
            mainListener?.onSuccess("LOGOUT", "Cierre de sesión")
        }
    }

    // The getter calls getUser on every access, so observers should keep the returned LiveData
    // rather than reading the property again.
    val currentUser: LiveData<User> get() = userRepository.getUser()

    // Asks the server to mark the user active and stores the status it returns. Every failure path
    // here passes true as a second argument to onFailure, and other methods do not.
    fun setActiveUser(){
        viewModelScope.launch{
            try{
                mainListener?.onStarted()

                val authToken = async {userRepository.getUserToken()}
                val userId = async {userRepository.getUserId()}

                val activeStatusRequest = ActiveStatusRequest(userId.await())
                val response = userRepository.userActiveStatus(authToken.await(), activeStatusRequest)

                if(response.data != null)
                    // A null statusMotorcyclist throws here and is reported through the catch.
                    userRepository.updateUserStatus(response.data.statusMotorcyclist!!.toString())
                else{
                    mainListener?.onFailure(response.message ?: "Ocurrio un error, intenta nuevamente", true)
                    // Leaving the coroutine here keeps the success callback below from firing
                    // after a failure.
                    return@launch
                }

                mainListener?.onSuccess("STATUS USER", "Usuario activo nuevamente")

            }catch(e: Exception){
                // Every exception is sent to Sentry before it is mapped to a message for the
                // listener.
                Sentry.captureException(e)
                if(e is NoInternetException){
                    e.message?.let{ mainListener?.onFailure("Revisa tu conexion a internet.", true) }
                }else{
                    mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente", true)
                }
            }
        }
    }

    // Downloads the motorcyclist's current route, then saves the route and its orders locally. A
    // response without data ends the coroutine silently, with no callback.
    fun getRouteDetail(){
        viewModelScope.launch{
            try{
                 val authToken = async { userRepository.getUserToken() }
                 val userId = async { userRepository.getUserId() }

                 //Get routeInfo from server
                 val response = getRouteWithContext(authToken.await(), userId.await())

                if(response.data == null){ return@launch }

                 //Save data in device db
                 val routeModel = RouteDetail(response.data.idRoute!!,
                         response.data.createdRouteDate,
                         response.data.createdRouteTime,
                         response.data.assignmentDate,
                         response.data.assignmentTime,
                         response.data.confirmedMerchandiseDate,
                         response.data.confirmedMerchandiseTime,
                         response.data.routeStartedDate,
                         response.data.routeStartedTime,
                         response.data.endDate,
                         response.data.endTime,
                         response.data.routeCanceledDate,
                         response.data.routeCanceledTime,
                         response.data.idStatus,
                         response.data.descriptionStatus,
                         response.data.coment,
                         response.data.totalRoute,
                         response.data.nameMotociclist,
                         response.data.sala,
                         response.data.storeId)

                 // The route is saved before its orders, and routeArg is set only after that save
                 // succeeds.
                 routeRepository.saveRoute(routeModel)
                 routeArg = routeModel.idRoute

                 // A null detailRequests throws after the route has already been saved, so the
                 // route is stored without orders and a failure is reported.
                 for(order in response.data.detailRequests!!){
                     // Each order is stamped with the route id before saving so that it links to
                     // the saved route.
                     order.idRoute = response.data.idRoute
                     routeRepository.saveOrder(order)
                 }

                 mainListener?.onSuccess("GET ROUTE", "")

             }catch (e: Exception){
                 if(e is NoInternetException){
                     e.message?.let{ mainListener?.onFailure("Revisa tu conexion a internet.") }
                 }else{
                     mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")
                 }
             }
        }
    }

    // Moves only the route request onto Dispatchers.IO. The other repository calls run on
    // viewModelScope's default main dispatcher.
    private suspend fun getRouteWithContext(token: String, idMotorcyclist: String):RouteDetailResponse = withContext(Dispatchers.IO) {
        routeRepository.getRoute(token, idMotorcyclist)
    }

}
