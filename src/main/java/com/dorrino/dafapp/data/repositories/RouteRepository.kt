/*
 * Route and order work comes in two halves: server calls through DafApiClient, each wrapped in
 * apiRequest inherited from SafeApiRequest, and local storage through RouteDao and OrderDao.
 * Network methods build the Authorization value from a nullable token, so a null token becomes the
 * text "Bearer null". Local update methods mirror the server actions, such as confirming,
 * declining or finishing a route and starting an order, but nothing here links them: callers must
 * call the network method and then the matching DAO update themselves.
 */
package com.dorrino.dafapp.data.repositories

import androidx.lifecycle.LiveData
import com.dorrino.dafapp.data.database.dao.OrderDao
import com.dorrino.dafapp.data.database.dao.RouteDao
import com.dorrino.dafapp.data.database.entities.OrderEntity
import com.dorrino.dafapp.data.database.entities.RouteDetail
import com.dorrino.dafapp.data.database.entities.RoutesWithOrders
import com.dorrino.dafapp.data.network.api.DafApiClient
import com.dorrino.dafapp.data.network.api.SafeApiRequest
import com.dorrino.dafapp.data.network.api.requests.ConfirmRouteRequest
import com.dorrino.dafapp.data.network.api.requests.DeclineRouteRequest
import com.dorrino.dafapp.data.network.api.requests.FinishRouteRequest
import com.dorrino.dafapp.data.network.api.requests.OrderDeclineRequest
import com.dorrino.dafapp.data.network.api.requests.OrderFinishedRequest
import com.dorrino.dafapp.data.network.api.requests.OrderStartedRequest
import com.dorrino.dafapp.data.network.api.requests.ReceivedMerchandiseRequest
import com.dorrino.dafapp.data.network.api.requests.ToggleOrderStatusRequest
import com.dorrino.dafapp.data.network.api.responses.ConfirmRouteResponse
import com.dorrino.dafapp.data.network.api.responses.DeclineRouteResponse
import com.dorrino.dafapp.data.network.api.responses.FinishRouteResponse
import com.dorrino.dafapp.data.network.api.responses.OrderDeclineResponse
import com.dorrino.dafapp.data.network.api.responses.OrderFinishedResponse
import com.dorrino.dafapp.data.network.api.responses.OrderStartedResponse
import com.dorrino.dafapp.data.network.api.responses.ReceivedMerchandiseResponse
import com.dorrino.dafapp.data.network.api.responses.RouteDetailResponse
import com.dorrino.dafapp.data.network.api.responses.StatusRouteResponse
import com.dorrino.dafapp.data.network.api.responses.ToggleStatusOrderResponse
import javax.inject.Inject

/**
 * Extending SafeApiRequest gives each network method the shared apiRequest wrapper, which handles
 * the call's response and errors in one place.
 */
class RouteRepository @Inject constructor(
    private val apiClient: DafApiClient,
    private val routeDao: RouteDao,
    private val orderDao: OrderDao
) : SafeApiRequest() {
    /**
     * Fetches the route assigned to one motorcyclist; the token is passed raw and prefixed here,
     * so callers must not add "Bearer " themselves.
     */
    suspend fun getRoute(token: String?, idMotorcyclist: String): RouteDetailResponse =
        apiRequest {
            apiClient.getRouteMotorcyclist("Bearer $token", idMotorcyclist)
        }

    /**
     * Only reports the confirmation to the server; the stored route changes only when
     * updateOnConfirmRoute is called as well.
     */
    suspend fun confirmRoute(token: String?, data: ConfirmRouteRequest): ConfirmRouteResponse =
        apiRequest {
            apiClient.confirmRoute("Bearer $token", data)
        }

    suspend fun declineRoute(token: String?, data: DeclineRouteRequest): DeclineRouteResponse =
        apiRequest {
            apiClient.declineRoute("Bearer $token", data)
        }

    suspend fun finishRoute(token: String?, data: FinishRouteRequest): FinishRouteResponse =
        apiRequest {
            apiClient.finishRoute("Bearer $token", data)
        }

    /**
     * The repository name confirmMerchandiseRoute maps to the client's receivedMerchandise
     * endpoint, and the stored state changes through updateOnConfirmedMerchandise.
     */
    suspend fun confirmMerchandiseRoute(token: String?, data: ReceivedMerchandiseRequest): ReceivedMerchandiseResponse =
        apiRequest {
            apiClient.receivedMerchandise("Bearer $token", data)
        }

    suspend fun initOrder(token: String?, data: OrderStartedRequest): OrderStartedResponse =
        apiRequest {
            apiClient.initOrder("Bearer $token", data)
        }

    suspend fun togglePauseResumeOrder(token: String?, data: ToggleOrderStatusRequest): ToggleStatusOrderResponse =
        apiRequest {
            apiClient.toggleOrderStatus("Bearer $token", data)
        }

    suspend fun finishOrder(token: String?, data: OrderFinishedRequest): OrderFinishedResponse =
        apiRequest {
            apiClient.finishOrder("Bearer $token", data)
        }

    suspend fun declineOrder(token: String?, data: OrderDeclineRequest): OrderDeclineResponse =
        apiRequest {
            apiClient.declineOrder("Bearer $token", data)
        }

    /**
     * Asks the server for the route's status by its numeric id, unlike getRouteStatus, which reads
     * the stored copy.
     */
    suspend fun getStatusOfRoute(token: String?, idRoute: Long): StatusRouteResponse =
        apiRequest {
            apiClient.getStatusRoute("Bearer $token", idRoute)
        }

    /**
     * Hands back the Long from routeDao.upsertRoute unchanged.
     */
    suspend fun saveRoute(route: RouteDetail): Long = routeDao.upsertRoute(route)

    suspend fun saveOrder(order: OrderEntity): Long = orderDao.upsertOrder(order)

    /**
     * All four route updates take nullable date and time strings and pass them through unchecked.
     */
    suspend fun updateOnConfirmRoute(idRoute: Long, confirmDate: String?, confirmTime: String?, idStatus: Int) {
        routeDao.updateOnConfirmRoute(idRoute, confirmDate, confirmTime, idStatus)
    }

    suspend fun updateOnDeclineRoute(idRoute: Long, cancelDate: String?, cancelTime: String?, idStatus: Int) {
        routeDao.updateOnDeclineRoute(idRoute, cancelDate, cancelTime, idStatus)
    }

    suspend fun updateFinishedRoute(idRoute: Long, idStatus: Int) {
        routeDao.updateOnFinishRoute(idRoute, idStatus)
    }

    suspend fun updateOnConfirmedMerchandise(idRoute: Long, confirmDate: String?, confirmTime: String?, idStatus: Int) {
        routeDao.updateOnConfirmedMerch(idRoute, confirmDate, confirmTime, idStatus)
    }

    /**
     * The DAO takes its arguments in a different order (dates first, then order id), so keep this
     * mapping in step if either signature changes.
     */
    suspend fun updateOnStartOrder(idOrder: String?, startDate: String?, startTime: String?, idStatus: Int) {
        orderDao.updateOnStartOrder(startDate, startTime, idOrder, idStatus)
    }

    suspend fun updateStatusOrder(idOrder: String?, idStatus: Int) {
        orderDao.updateStatusOrder(idOrder, idStatus)
    }

    /**
     * Only routeDao is called here, so orders are cleared through cleanOrders or cleanAllOrders.
     */
    suspend fun cleanRoutes() {
        routeDao.cleanRoutes()
    }

    /**
     * Removes orders for one route id, while cleanAllOrders removes every stored order.
     */
    suspend fun cleanOrders(idRoute: Long) {
        orderDao.cleanOrders(idRoute)
    }

    /**
     * Not suspend: it returns LiveData at once, and callers observe it for changes.
     */
    fun getRouteWithOrders(): LiveData<RoutesWithOrders> = routeDao.getRouteWithOrders()

    fun getOrderById(noOrder: String): LiveData<OrderEntity> = orderDao.getOrderById(noOrder)

    /**
     * Unlike the other DAO reads, this is neither suspend nor LiveData, so it runs and blocks on
     * the caller's thread.
     */
    fun getIdRoute(): Long = routeDao.getRouteId()

    /**
     * The return type is inferred from routeDao.getRouteStatus.
     */
    suspend fun getRouteStatus(idRoute: Long) = routeDao.getRouteStatus(idRoute)

    suspend fun cleanAllOrders() {
        orderDao.cleanAllOrders()
    }

}
