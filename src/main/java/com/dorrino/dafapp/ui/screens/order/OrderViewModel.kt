/*
 * Runs the order screen's start, resume and finish actions by sending each one to the server
 * through RouteRepository and, when the reply carries data, writing the new order status into
 * local storage. Each action launches in viewModelScope, fetches the user token and user id
 * concurrently, builds a request and then reports to mainListener: onStarted first, followed by
 * onSuccess or onFailure. getOrder exposes the stored order as LiveData, so the screen sees those
 * local writes without further calls. The remaining getters read the last saved coordinates and
 * the contact number on demand.
 */
package com.dorrino.dafapp.ui.screens.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrino.dafapp.data.database.entities.OrderEntity
import com.dorrino.dafapp.data.network.api.requests.OrderFinishedRequest
import com.dorrino.dafapp.data.network.api.requests.OrderStartedRequest
import com.dorrino.dafapp.data.network.api.requests.ToggleOrderStatusRequest
import com.dorrino.dafapp.data.repositories.RouteRepository
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.NoInternetException
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.getCurrentDateTime

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val routeRepository: RouteRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Every use goes through a safe call, so when no listener is set the actions still reach the
     * server and update storage, but no UI callback fires.
     */
    var mainListener: MainListener? = null

    fun initOrder(noOrder: String, idRoute: Long) {
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                // Both lookups start before either is awaited, so they overlap; an exception
                // thrown in either one surfaces at its await and lands in the catch below.
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }
                val orderStartedReq = OrderStartedRequest(
                    userId.await(),
                    noOrder,
                    idRoute,
                    getCurrentDateTime(0),
                    getCurrentDateTime(1)
                )
                val orderStartedRes =
                    routeRepository.initOrder(authToken.await(), orderStartedReq)

                // A reply without data is treated as a refusal and its message goes to onFailure;
                // if that message is null the !! throws, and the catch reports the exception's
                // message or the general text instead.
                if (orderStartedRes.data != null) {
                    // The server may answer that the order is already completed or canceled
                    // (ORDER_COMPLETED, ORDER_CANCELED, ORDER_CANCELED_CALL); the local order then
                    // takes that status and is not marked as in route.
                    if (orderStartedRes.data.orderStatus == Constants.ORDER_COMPLETED ||
                        orderStartedRes.data.orderStatus == Constants.ORDER_CANCELED ||
                        orderStartedRes.data.orderStatus == Constants.ORDER_CANCELED_CALL) {
                        routeRepository.updateStatusOrder(
                            orderStartedRes.data.routeDetailStarted!!.noOrder!!,
                            orderStartedRes.data.orderStatus)
                        // statusMotorcyclist is optional, so the user's status is only overwritten
                        // when the server sends one, and it is stored as its string form.
                        orderStartedRes.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        mainListener?.onSuccess("ORDEN ACTUALIZADA", orderStartedRes.message!!)
                    } else {
                        orderStartedRes.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        // Any other status starts the order locally with the date and time the
                        // server recorded, plus ORDER_IN_ROUTE.
                        routeRepository.updateOnStartOrder(
                            orderStartedRes.data.routeDetailStarted!!.noOrder!!,
                            orderStartedRes.data.routeDetailStarted.date,
                            orderStartedRes.data.routeDetailStarted.time,
                            Constants.ORDER_IN_ROUTE
                        )
                        mainListener?.onSuccess("ORDEN INICIADA", orderStartedRes.message!!)
                    }
                } else {
                    mainListener?.onFailure(orderStartedRes.message!!)
                }
            } catch (ex: Exception) {
                when (ex) {
                    is NoInternetException -> {
                        // A connectivity failure shows a fixed message. Any other exception
                        // shows its own message, or a general one when it has none.
                        if (ex.message != null) {
                            mainListener?.onFailure("Revisa tu conexion a internet.")
                        }
                    }
                    else -> {
                        mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente")
                    }
                }
            }
        }
    }

    /**
     * Asks the server to move a paused order back to ORDER_IN_ROUTE, keyed by both the route id
     * and the order id.
     */
    fun resumeOrder(idRoute: Long, idOrder: String) {
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }
                val orderPauseRequest = ToggleOrderStatusRequest(
                    idRoute,
                    idOrder,
                    userId.await(),
                    Constants.ORDER_IN_ROUTE,
                    0
                )
                val response = routeRepository.togglePauseResumeOrder(
                    authToken.await(),
                    orderPauseRequest
                )

                if (response.data != null) {
                    // The local status is taken from the server's statusOrder, not from the
                    // requested ORDER_IN_ROUTE, so the stored order matches what the server
                    // actually applied.
                    routeRepository.updateStatusOrder(idOrder, response.data.statusOrder!!)
                    mainListener?.onSuccess("ORDEN INICIADA", response.message!!)
                } else {
                    mainListener?.onFailure(response.message!!)
                }
            } catch (ex: Exception) {
                when (ex) {
                    is NoInternetException -> {
                        if (ex.message != null) {
                            mainListener?.onFailure("Revisa tu conexion a internet.")
                        }
                    }
                    else -> {
                        mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente")
                    }
                }
            }
        }
    }

    fun finishOrder(noOrder: String, idRoute: Long) {
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                // first() suspends until the preferences flow emits and takes only its current
                // value; the coordinates are nullable and are passed to the request unchanged.
                val lat = userPreferences.getLastLatitude.first()
                val lng = userPreferences.getLastLongitude.first()
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }
                val orderFinishReq = OrderFinishedRequest(
                    userId.await(),
                    noOrder,
                    idRoute,
                    getCurrentDateTime(0),
                    getCurrentDateTime(1),
                    lat,
                    lng,
                    0
                )
                val response = routeRepository.finishOrder(authToken.await(), orderFinishReq)

                if (response.data != null) {
                    // The local row is looked up by the noOrder in the reply rather than by the
                    // argument, and idStatus becomes its new status.
                    routeRepository.updateStatusOrder(response.data.noOrder!!, response.data.idStatus!!)
                    mainListener?.onSuccess("ORDEN FINALIZADA", response.message!!)
                } else {
                    mainListener?.onFailure(response.message!!)
                }
            } catch (ex: Exception) {
                when (ex) {
                    is NoInternetException -> {
                        if (ex.message != null) {
                            mainListener?.onFailure("Revisa tu conexion a internet.")
                        }
                    }
                    else -> {
                        mainListener?.onFailure(ex.message ?: "Ocurrio un error, intenta nuevamente")
                    }
                }
            }
        }
    }

    /**
     * No coroutine is needed here: the returned LiveData comes straight from the repository and
     * updates whenever the stored order changes.
     */
    fun getOrder(noOrder: String): LiveData<OrderEntity> {
        return routeRepository.getOrderById(noOrder)
    }

    /**
     * Suspends until the saved latitude is read; it yields null when the stored value is null.
     */
    suspend fun getCurrentLatitude(): String? {
        return userPreferences.getLastLatitude.first()
    }

    suspend fun getCurrentLongitude(): String? {
        return userPreferences.getLastLongitude.first()
    }

    /**
     * The lookup is moved to Dispatchers.IO, so a caller on the main thread can await it without
     * doing the work on that thread.
     */
    suspend fun getContactCenterNumber(): String? {
        return withContext(Dispatchers.IO){
            userRepository.getContactCenterNumber()
        }
    }
}
