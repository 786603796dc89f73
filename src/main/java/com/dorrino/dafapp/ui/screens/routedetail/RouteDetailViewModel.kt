/*
 * Drives a route's detail screen. It reads the stored route with its orders, asks the route
 * repository to confirm the route, confirm the merchandise, finish the route or reload it from the
 * server, and writes each server answer into local route and user state. The four server actions
 * run in viewModelScope, call mainListener.onStarted first and report back through onSuccess with
 * a fixed tag or through onFailure with a message, so the screen has to set mainListener before
 * calling them. A Firestore snapshot listener publishes through isFinishedRoute whether this
 * route's document is present among the motorcyclist's active finished routes, and
 * stopRealtimeUpdates ends that listener.
 */
package com.dorrino.dafapp.ui.screens.routedetail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrino.dafapp.data.database.entities.RouteDetail
import com.dorrino.dafapp.data.database.entities.RoutesWithOrders
import com.dorrino.dafapp.data.network.api.requests.ConfirmRouteRequest
import com.dorrino.dafapp.data.network.api.requests.FinishRouteRequest
import com.dorrino.dafapp.data.network.api.requests.ReceivedMerchandiseRequest
import com.dorrino.dafapp.data.network.api.responses.RouteDetailResponse
import com.dorrino.dafapp.data.repositories.RouteRepository
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.NoInternetException
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.getCurrentDateTime
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import io.sentry.Sentry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies both repositories and the preferences. userRepository is internal, so code in the
 * same module can reach it through the view model.
 */
@HiltViewModel
class RouteDetailViewModel @Inject constructor(
    private val routeRepository: RouteRepository,
    internal val userRepository: UserRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Every call goes through ?., so actions still run without a listener but their results are
     * dropped.
     */
    var mainListener: MainListener? = null
    private val firestore = Firebase.firestore
    /**
     * Holds the registration from the latest finishedRouteRealtime call only, so
     * stopRealtimeUpdates can remove just that one.
     */
    private var firestoreListener: ListenerRegistration? = null
    /**
     * Written only by the snapshot listener. It has no initial value, so observers get nothing
     * until a matching document change arrives.
     */
    private var _isFinishedRoute = MutableLiveData<Boolean>()

    val isFinishedRoute: LiveData<Boolean>
        get() = _isFinishedRoute


    /**
     * Hands back the repository's LiveData unchanged. No id is passed, so the repository decides
     * which route and orders are returned.
     */
    fun getRouteAndOrders() : LiveData<RoutesWithOrders> {
        return routeRepository.getRouteWithOrders()
    }

    /**
     * Sends the confirmation, then updates local route and user state according to the route
     * status the server returns.
     */
    fun confirmRoute(idRoute: Long) {
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                // The token and user id are fetched concurrently, and both are awaited before the
                // request needs them.
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }
                // Date and time come from getCurrentDateTime called with 0 and 1, taken from the
                // device clock.
                val confirmRequest = ConfirmRouteRequest(
                    idMotorcyclist = userId.await(),
                    idRoute = idRoute,
                    date = getCurrentDateTime(0),
                    time = getCurrentDateTime(1)
                )

                val response = routeRepository.confirmRoute(
                    authToken.await(),
                    data = confirmRequest
                )

                // A reply without data counts as a failure with the server's message. If the
                // message is null too, the !! throws, and the catch block reports that instead.
                response.data ?: run {
                    mainListener?.onFailure(response.message!!)
                    return@launch
                }
                when(response.data.statusRoute) {
                    // A canceled or liquidated route is removed from local storage together with
                    // its orders. The user's route id is reset to 0, so no route stays linked to
                    // the user.
                    Constants.ROUTE_CANCELED, Constants.ROUTE_LIQUIDATED -> {
                        routeRepository.cleanOrders(idRoute)
                        routeRepository.cleanRoutes()
                        // The motorcyclist status is optional in the reply and is stored only when
                        // present.
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        userRepository.updateRouteId(0)
                        mainListener?.onSuccess("LIQUIDATED/CANCELED ROUTE", response.message!!)
                    } // liquidada - cancelada
                    Constants.ROUTE_MERCH_CONFIRMED, Constants.ROUTE_STARTED -> {
                        // Here the merchandise confirmation is stamped with the device's date and
                        // time. confirmMerchandise uses the date sent back by the server instead.
                        routeRepository.updateOnConfirmedMerchandise(
                            idRoute,
                            getCurrentDateTime(0),
                            getCurrentDateTime(1),
                            response.data.statusRoute
                        )
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        userRepository.updateRouteId(idRoute)
                        mainListener?.onSuccess("CONFIRM MERCH", response.message!!)
                    }
                    Constants.ROUTE_COMPLETED -> {
                        // A completed route stays stored and linked to the user and is only marked
                        // with the completed status.
                        routeRepository.updateFinishedRoute(idRoute, Constants.ROUTE_COMPLETED)
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        userRepository.updateRouteId(idRoute)
                        mainListener?.onSuccess("FINISHED ROUTE", response.message!!)
                    }// completada
                    else -> {
                        // Any other status takes the id, date and time from confirmRouteReception.
                        // A missing field throws NullPointerException, which reaches onFailure
                        // through the catch block.
                        routeRepository.updateOnConfirmRoute(
                            response.data.confirmRouteReception?.idRoute!!,
                            response.data.confirmRouteReception.assignmentDate!!,
                            response.data.confirmRouteReception.assignmentTime!!,
                            response.data.statusRoute!!
                        )
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        userRepository.updateRouteId(idRoute)
                        mainListener?.onSuccess("RUTA CONFIRMADA", response.message!!)
                    }
                }
            } catch (e: Exception) {
                // A NoInternetException gets a fixed user-facing text, but only when it carries a
                // message. Any other exception, including a failed non-null assertion above, ends
                // in onFailure with its message or a general one.
                when (e) {
                    is NoInternetException -> e.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") }
                    else -> mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")
                }
            }
        }
    }

    /**
     * Loads the motorcyclist's current route from the server and stores it, with its orders, in
     * local storage.
     */
    fun refreshRouteDetail() {
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }
                // The network call runs on the IO dispatcher while the coroutine waits for its
                // result.
                val getRoute = getRouteWithContext(
                    token = authToken.await(),
                    idMotorcyclist = userId.await()
                )
                // When the reply has no data, nothing is saved and no listener callback follows
                // onStarted.
                getRoute.data?.let { data ->
                    val route = RouteDetail(
                        data.idRoute!!,
                        data.createdRouteDate,
                        data.createdRouteTime,
                        data.assignmentDate,
                        data.assignmentTime,
                        data.confirmedMerchandiseDate,
                        data.confirmedMerchandiseTime,
                        data.routeStartedDate,
                        data.routeStartedTime,
                        data.endDate,
                        data.endTime,
                        data.routeCanceledDate,
                        data.routeCanceledTime,
                        data.idStatus,
                        data.descriptionStatus,
                        data.coment,
                        data.totalRoute,
                        data.nameMotociclist,
                        data.sala,
                        data.storeId
                    )
                    // The route is saved first and its id stored for the user. A null idRoute has
                    // already thrown while the route was being built.
                    routeRepository.saveRoute(route)
                    userRepository.updateRouteId(route.idRoute)
                    // Each order gets the route's id before it is saved, so it links to the route.
                    // A null detailRequests list throws and ends in onFailure.
                    data.detailRequests!!.forEach {
                        it.idRoute = data.idRoute
                        routeRepository.saveOrder(it)
                    }
                    // The success message is empty. The tag alone tells the screen that the route
                    // was loaded.
                    mainListener?.onSuccess("GET ROUTE", "")
                }

            } catch (e: Exception) {
                // Unlike confirmMerchandise and finishRoute, this catch block does not send the
                // exception to Sentry.
                when (e) {
                    is NoInternetException -> e.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") }
                    else -> mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")
                }
            }
        }
    }

    /**
     * Reports the merchandise as received, with the last stored location, and applies the
     * resulting route status locally.
     */
    fun confirmMerchandise(idRoute: Long) {
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                // first() reads a single current value from each preference flow, suspending until
                // one is available.
                val lat = userPreferences.getLastLatitude.first()
                val long = userPreferences.getLastLongitude.first()
                val authTokenDeferred = async { userRepository.getUserToken() }
                val userIdDeferred = async { userRepository.getUserId() }
                // The token is awaited before the request is built. The user id is awaited while
                // the request is being built.
                val token = authTokenDeferred.await()
                val request = ReceivedMerchandiseRequest(
                    idRoute = idRoute,
                    idMotorcyclist = userIdDeferred.await(),
                    date = getCurrentDateTime(0),
                    time = getCurrentDateTime(1),
                    latitude = lat,
                    longitude = long
                )
                val response = routeRepository.confirmMerchandiseRoute(
                    token = token,
                    request
                )
                // Same rule as in confirmRoute: without data the server's message is reported, and
                // a null message throws into the catch block.
                response.data ?: run {
                    mainListener?.onFailure(response.message!!)
                    return@launch
                }

                // Unlike confirmRoute, none of these branches changes the user's route id, and an
                // unknown status is reported as a failure.
                when(response.data.statusRoute) {
                    Constants.ROUTE_MERCH_CONFIRMED, Constants.ROUTE_STARTED -> {
                        // The server's received date is required (!!), and its time is passed on
                        // as it comes.
                        routeRepository.updateOnConfirmedMerchandise(
                            idRoute = idRoute,
                            confirmDate = response.data.receivedMerchandise?.date!!,
                            confirmTime = response.data.receivedMerchandise.time,
                            idStatus = response.data.statusRoute
                        )
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        mainListener?.onSuccess("CONFIRM MERCH", response.message!!)
                    }
                    // The local route and its orders are cleared, but the user's route id is left
                    // as it was.
                    Constants.ROUTE_CANCELED, Constants.ROUTE_LIQUIDATED -> { //cancelada || liquidada
                        routeRepository.cleanOrders(idRoute)
                        routeRepository.cleanRoutes()
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        mainListener?.onSuccess("LIQUIDATED/CANCELED ROUTE", response.message!!)
                    }
                    // The route is only marked completed. Its orders stay stored.
                    Constants.ROUTE_COMPLETED -> {
                        // completada
                        routeRepository.updateFinishedRoute(
                            idRoute = idRoute,
                            idStatus = Constants.ROUTE_COMPLETED
                        )
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        mainListener?.onSuccess("FINISHED ROUTE", response.message!!)
                    }
                    else -> {
                        // No local data changes for a status this method does not handle.
                        mainListener?.onFailure("Ocurrio un error al actualizar el estado de la ruta, intenta nuevamente")
                    }
                }
            } catch (e: Exception) {
                // Every exception is sent to Sentry before the user-facing message is chosen.
                Sentry.captureException(e)
                when (e) {
                    is NoInternetException -> e.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") }
                    else -> mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")
                }
            }
        }
    }

    /**
     * Finishes the route with the last stored location and applies the status the server returns.
     */
    fun finishRoute(routeId: Long) {
        viewModelScope.launch {
            try {
                mainListener?.onStarted()
                val lat = userPreferences.getLastLatitude.first()
                val long = userPreferences.getLastLongitude.first()
                val authToken = async { userRepository.getUserToken() }
                val userId = async { userRepository.getUserId() }

                // Built like ReceivedMerchandiseRequest: device date and time plus the coordinates
                // read just above.
                val request = FinishRouteRequest(
                    idRoute = routeId,
                    idMotorcyclist = userId.await(),
                    date = getCurrentDateTime(0),
                    time = getCurrentDateTime(1),
                    latitude = lat,
                    longitude = long
                )
                val response = routeRepository.finishRoute(
                    token = authToken.await(),
                    request
                )
                // A reply without data is handled as in the other actions.
                response.data ?: run {
                    mainListener?.onFailure(response.message!!)
                    return@launch
                }

                // Only statuses 5, 6 and 7 change local data; any other is reported as a failure.
                when(response.data.statusRoute) {
                    // The same cleanup as in confirmMerchandise. The user's route id is not reset
                    // here.
                    Constants.ROUTE_CANCELED, Constants.ROUTE_LIQUIDATED -> { // cancelada || liquidada
                        routeRepository.cleanOrders(routeId)
                        routeRepository.cleanRoutes()
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        mainListener?.onSuccess("LIQUIDATED/CANCELED ROUTE", response.message!!)
                    }
                    Constants.ROUTE_COMPLETED -> { // completada
                        // The route is marked completed and kept, so the screen can still show it.
                        routeRepository.updateFinishedRoute(idRoute = routeId, idStatus = Constants.ROUTE_COMPLETED)
                        response.data.statusMotorcyclist?.let { userRepository.updateUserStatus(it.toString()) }
                        mainListener?.onSuccess("FINISHED ROUTE", response.message!!)
                    }
                    else -> mainListener?.onFailure("Ocurrio un error al actualizar el estado de la ruta, intenta nuevamente")
                }

            } catch (e: Exception) {
                // The exception is sent to Sentry first, as in confirmMerchandise.
                Sentry.captureException(e)
                when (e) {
                    is NoInternetException -> e.message?.let { mainListener?.onFailure("Revisa tu conexion a internet.") }
                    else -> mainListener?.onFailure(e.message ?: "Ocurrio un error, intenta nuevamente")
                }
            }
        }
    }

    /**
     * Listens to the motorcyclist's active documents in finishedRoutes and reacts only to the
     * document whose id equals the route id as text. For example, routeId 42 matches only the
     * document "42". Calling this again replaces the stored registration.
     */
    fun finishedRouteRealtime(routeId: Long, currentUserId: String) {
        val firestoreRef = firestore.collection("finishedRoutes")
            .whereEqualTo("idMotorcyclist", currentUserId)
            .whereEqualTo("active", true)

        // Asigna el ListenerRegistration a una variable
        firestoreListener = firestoreRef.addSnapshotListener { snapshots, error ->
            if (error != null) {
                // On a listener error the message is reported and the snapshot is skipped. The !!
                // throws if the error carries no message.
                mainListener?.onFailure(error.message!!)
                return@addSnapshotListener
            }

            // The early return above means snapshots is read only when there was no error.
            for (dc in snapshots!!.documentChanges) {
                when (dc.type) {
                    // An added document, including one present when the listener first attaches,
                    // marks the route as finished.
                    DocumentChange.Type.ADDED -> {
                        // Manejar la adición del documento
                        if (dc.document.id == routeId.toString()) {
                            _isFinishedRoute.value = true
                        }
                    }
                    // Any change to the route's document resets the flag to false, even while the
                    // document stays in the results.
                    DocumentChange.Type.MODIFIED -> {
                        // Manejar la modificación del documento
                        if (dc.document.id == routeId.toString()) {
                            _isFinishedRoute.value = false
                        }
                    }
                    // A document that is deleted or no longer matches the query also resets the
                    // flag.
                    DocumentChange.Type.REMOVED -> {
                        // Manejar la eliminación del documento
                        if (dc.document.id == routeId.toString()) {
                            _isFinishedRoute.value = false
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Does nothing if no listener was ever registered. The field keeps its reference after
     * removal.
     */
    fun stopRealtimeUpdates() {
        firestoreListener?.remove() // Detiene la escucha
    }

    /**
     * Marks the route completed locally, sets the user to the waiting-liquidation status, then
     * starts deleting the route's Firestore document. The delete is not awaited, no listener
     * callback is made, and a failure is only logged.
     */
    fun deleteFinishedRoute(routeId: Long) {
        viewModelScope.launch {
            routeRepository.updateFinishedRoute(routeId, Constants.ROUTE_COMPLETED)
            userRepository.updateUserStatus(Constants.MOTORCYCLIST_WAITING_LIQUIDATION.toString())
            firestore.collection("finishedRoutes").document(routeId.toString()).delete()
                .addOnSuccessListener {  }
                .addOnFailureListener { e ->
                    Log.d("FinishedRoute", "Error eliminando documento en firebase ${e.message}")
                }
        }
    }

    /**
     * Runs the repository's getRoute on the IO dispatcher and returns its reply as it comes, so
     * any exception reaches the caller's catch block.
     */
    private suspend fun getRouteWithContext(
        token: String,
        idMotorcyclist: String,
    ) : RouteDetailResponse {
        return withContext(Dispatchers.IO) {
            routeRepository.getRoute(token, idMotorcyclist)
        }
    }

}
