/*
 * Backs a dialog where the user picks a motive and then confirms an action that needs one: going
 * inactive, declining a route or an order, pausing an order, or finishing an order away from the
 * customer. requestMotives fills two parallel lists of motive texts and ids. Each confirm method
 * launches a coroutine, reports onStarted, reads the token and user id from UserRepository, and
 * stops with a failure while motiveIdSelected is 0. Otherwise it sends a request through a
 * repository, updates local user, route or order state from the response, and passes a tag string
 * to mainListener so it can tell the outcomes apart.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrino.dafapp.data.network.api.requests.DeclineRouteRequest
import com.dorrino.dafapp.data.network.api.requests.InactiveStatusRequest
import com.dorrino.dafapp.data.network.api.requests.OrderDeclineRequest
import com.dorrino.dafapp.data.network.api.requests.OrderFinishedRequest
import com.dorrino.dafapp.data.network.api.requests.ToggleOrderStatusRequest
import com.dorrino.dafapp.data.repositories.MainRepository
import com.dorrino.dafapp.data.repositories.RouteRepository
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.NoInternetException
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.getCurrentDateTime
import io.sentry.Sentry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt supplies the three repositories and the preferences. The listener is not injected, so the
 * caller must set it before any result can be delivered.
 */
@HiltViewModel
class MotivesDialogViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    val userRepository: UserRepository,
    private val routeRepository: RouteRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {
    /**
     * When this is null, every onStarted, onSuccess and onFailure call is skipped, so the work
     * still runs but nothing is reported.
     */
    var mainListener : MainListener? = null
    var motiveTextSelected : MutableLiveData<String> = MutableLiveData("")
    /**
     * 0 means no motive is chosen. Each confirm method checks for 0 before building its request
     * and sends the value as idMotive.
     */
    var motiveIdSelected : MutableLiveData<Int> = MutableLiveData(0)
    var motiveTitle : String = ""

    /**
     * These private mutable lists are exposed read-only below. Both are built from the same
     * response list in the same order, so index i of one matches index i of the other.
     */
    private val _motives:  MutableLiveData<List<String>> = MutableLiveData()
    private val _motivesId: MutableLiveData<List<Int>>  = MutableLiveData()
    val motives: LiveData<List<String>>
        get() = _motives
    val motivesId: LiveData<List<Int>>
        get() = _motivesId

    fun requestMotives(motivesType: String){
        viewModelScope.launch {
            try {
                // Calling async and then await at once runs the token read to completion before
                // the request, so it adds no concurrency here.
                val authToken = async { userRepository.getUserToken() }.await()
                val response = mainRepository.motivesStatus(authToken, motivesType)

                response.data?.let {
                    // A null description or idMotive on any item throws, and the catch reports the
                    // failure before either list is published.
                    val descriptions = it.map { it -> it.description!! }
                    // Ids are published before texts, so an observer of motives that looks up the
                    // id at the same index finds it already set. viewModelScope runs on the main
                    // dispatcher, so setting value directly is allowed.
                    _motivesId.value = it.map { it -> it.idMotive!! }
                    _motives.value = descriptions
                    // The tag and message are empty because success here only signals that the
                    // lists are ready.
                    mainListener?.onSuccess("", "")
                    return@launch
                }
                // This line is reached only when data is null. A null message throws and ends in
                // the catch.
                mainListener?.onFailure(response.message!!)
            }
            catch (ex: Exception) {
                // An exception without a message reaches the listener with a general one.
                // NoInternetException still has to carry a message before its fixed text is shown.
                when (ex) {
                    is NoInternetException -> { ex.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") } }
                    else -> { mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente") }
                }
            }
        }
    }

    fun setInactiveUser(){
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                // Both reads start before validation. Even if the motive check fails,
                // they still finish, but their results are unused.
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }

                // 0 is the initial value, so a dialog confirmed before any selection stops here
                // with a failure, after onStarted was already reported.
                if (motiveIdSelected.value == 0) {
                    mainListener?.onFailure("Debe seleccionar el motivo")
                    return@launch
                }

                val inactiveUserRequest = InactiveStatusRequest(
                    userId = userId.await(),
                    finishedAt = getCurrentDateTime(output = 0),
                    updatedAt = getCurrentDateTime(output = 1),
                    idMotive = motiveIdSelected.value!!
                )
                // The token is awaited only here, so both reads can overlap with building the
                // request.
                val inactiveUserResponse = userRepository.userInactiveStatus(authToken.await(), inactiveUserRequest)

                inactiveUserResponse.data?.let {
                    // The local status is updated before onSuccess, so a listener that reads the
                    // stored status sees the new value. A null statusMotorcyclist throws and goes
                    // to the catch.
                    userRepository.updateUserStatus(it.statusMotorcyclist!!.toString())
                    mainListener?.onSuccess("INACTIVE USER", inactiveUserResponse.message!!)
                    return@launch
                }

                mainListener?.onFailure(inactiveUserResponse.message!!)

            } catch (ex: Exception) {
                // Only this method sends exceptions to Sentry. The other handlers report to the
                // listener alone.
                Sentry.captureException(ex)
                when (ex) {
                    is NoInternetException -> { ex.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") } }
                    else -> { mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente") }
                }
            }
        }
    }

    fun onConfirmToDeclineRoute(idRoute: Long){
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }

                if (motiveIdSelected.value == 0) {
                    mainListener?.onFailure("Debe seleccionar el motivo")
                    return@launch
                }

                val declineRouteRequest = DeclineRouteRequest(
                    userId = userId.await(),
                    idRoute = idRoute,
                    finishedAt = getCurrentDateTime(output = 0),
                    updatedAt = getCurrentDateTime(output = 1),
                    idMotive = motiveIdSelected.value!!
                )
                val response = routeRepository.declineRoute(authToken.await(), declineRouteRequest)

                response.data?.let {
                    // A decline can leave the route completed. In that case the route is kept and
                    // marked completed locally instead of being cleared.
                    if (it.statusRoute == Constants.ROUTE_COMPLETED) {
                        // Unlike in setInactiveUser, a missing statusMotorcyclist is skipped here
                        // rather than thrown.
                        it.statusMotorcyclist?.let { status -> userRepository.updateUserStatus(status.toString()) }
                        routeRepository.updateFinishedRoute(idRoute, Constants.ROUTE_COMPLETED)
                        mainListener?.onSuccess("ROUTE COMPLETED", response.message!!)
                        return@launch
                    }

                    // Otherwise the route is treated as canceled or liquidated. Its orders are
                    // removed first, then the stored routes, and the tag tells the listener which
                    // case happened.
                    it.statusMotorcyclist?.let { status -> userRepository.updateUserStatus(status.toString()) }
                    routeRepository.cleanOrders(idRoute)
                    routeRepository.cleanRoutes()

                    mainListener?.onSuccess("CANCELED/LIQUIDATED ROUTE", response.message!!)
                    return@launch
                }

                mainListener?.onFailure(response.message!!)

            } catch (ex: Exception) {
                when (ex) {
                    is NoInternetException -> { ex.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") } }
                    else -> { mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente") }
                }
            }
        }
    }

    fun onConfirmToDeclineOrder(idRoute: Long, noOrder: String){
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }

                if (motiveIdSelected.value == 0) {
                    mainListener?.onFailure("Debe seleccionar el motivo")
                    return@launch
                }

                val orderDeclineReq = OrderDeclineRequest(
                    userId = userId.await(),
                    noOrder = noOrder,
                    idRoute = idRoute,
                    finishedAt = getCurrentDateTime(output = 0),
                    updatedAt = getCurrentDateTime(output = 1),
                    idMotive = motiveIdSelected.value!!
                )
                val response = routeRepository.declineOrder(authToken.await(), orderDeclineReq)

                response.data?.let {
                    // The local order is found by the noOrder in the response, not by the noOrder
                    // argument. A null declineRouteDetail or noOrder throws and ends in onFailure.
                    val idOrder = it.declineRouteDetail?.noOrder!!
                    // The stored order gets whatever status the server returned, not a fixed
                    // constant.
                    val statusOrder = it.statusOrder!!
                    routeRepository.updateStatusOrder(idOrder, statusOrder)
                    mainListener?.onSuccess("CANCELED ORDER", response.message!!)
                    return@launch
                }
                mainListener?.onFailure(response.message!!)

            } catch (ex: Exception) {
                when (ex) {
                    is NoInternetException -> { ex.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") } }
                    else -> { mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente") }
                }
            }
        }
    }

    fun onConfirmToPauseOrder(idRoute: Long, idOrder: String){
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }

                if (motiveIdSelected.value == 0) {
                    mainListener?.onFailure("Debe seleccionar el motivo")
                    return@launch
                }

                // No timestamps are sent for a pause, and the requested status is always the
                // ORDER_PAUSED constant.
                val orderPauseRequest = ToggleOrderStatusRequest(
                    idRoute = idRoute,
                    noOrder = idOrder,
                    userId = userId.await(),
                    idStatus = Constants.ORDER_PAUSED,
                    idMotive = motiveIdSelected.value!!
                )
                val response = routeRepository.togglePauseResumeOrder(authToken.await(), orderPauseRequest)

                response.data?.let {
                    val statusOrder = it.statusOrder!!
                    // Unlike the decline and finish paths, the local order is found by the idOrder
                    // argument, while its new status still comes from the response.
                    routeRepository.updateStatusOrder(idOrder, statusOrder)
                    mainListener?.onSuccess("PAUSED ORDER", response.message!!)
                    return@launch
                }
                mainListener?.onFailure(response.message!!)

            } catch (ex: Exception) {
                when (ex) {
                    is NoInternetException -> { ex.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") } }
                    else -> { mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente") }
                }
            }
        }
    }

    fun onConfirmToFinishOrderFarFromCustomerLocation(noOrder: String, idRoute: Long, lat: String?, lng: String?){
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }

                if (motiveIdSelected.value == 0) {
                    mainListener?.onFailure("Debe seleccionar el motivo")
                    return@launch
                }

                // lat and lng are passed through as given, so null coordinates reach the request
                // unchanged.
                val orderFinishReq = OrderFinishedRequest(
                    userId = userId.await(),
                    noOrder = noOrder,
                    idRoute = idRoute,
                    finishedAt = getCurrentDateTime(output = 0),
                    updatedAt = getCurrentDateTime(output = 1),
                    latitude = lat,
                    longitude = lng,
                    idMotive = motiveIdSelected.value!!
                )
                val response = routeRepository.finishOrder(authToken.await(), orderFinishReq)

                response.data?.let {
                    // The local update uses the order number and status returned by the server,
                    // and a null in either throws into the catch.
                    val finishedNoOrder = it.noOrder!!
                    val idStatus = it.idStatus!!
                    routeRepository.updateStatusOrder(finishedNoOrder, idStatus)
                    mainListener?.onSuccess("FINISHED ORDER", response.message!!)
                    return@launch
                }
                mainListener?.onFailure(response.message!!)

            } catch (ex: Exception) {
                when (ex) {
                    is NoInternetException -> { ex.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") } }
                    else -> { mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente") }
                }
            }
        }
    }

    /**
     * first() suspends until the preference flow emits, returns that one value and stops
     * collecting, so the caller gets a snapshot rather than updates.
     */
    suspend fun getCurrentLatitude() = userPreferences.getLastLatitude.first()
    suspend fun getCurrentLongitude() = userPreferences.getLastLongitude.first()

    /**
     * This writes the status locally with no listener callbacks and no error handling in this
     * method.
     */
    fun setUserStatus(status: String){
        viewModelScope.launch {
            userRepository.updateUserStatus(status)
        }
    }

}
