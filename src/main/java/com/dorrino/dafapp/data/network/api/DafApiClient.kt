/*
 * Declares the delivery backend's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation from the annotations, so paths and parameter names must match the server exactly.
 * Each call is a suspend function that returns a raw Response, so a non-2xx status comes back as a
 * value rather than an exception. SafeApiRequest.apiRequest accepts such a call and turns it into
 * a body or an ApiException. Every call except login takes the Authorization header value as its
 * first argument.
 */
package com.dorrino.dafapp.data.network.api

import com.dorrino.dafapp.data.network.api.requests.ActiveStatusRequest
import com.dorrino.dafapp.data.network.api.requests.ConfirmRouteRequest
import com.dorrino.dafapp.data.network.api.requests.DeclineRouteRequest
import com.dorrino.dafapp.data.network.api.requests.FinishRouteRequest
import com.dorrino.dafapp.data.network.api.requests.InactiveStatusRequest
import com.dorrino.dafapp.data.network.api.requests.LogoutRequest
import com.dorrino.dafapp.data.network.api.requests.MotorcyclistLocationRequest
import com.dorrino.dafapp.data.network.api.requests.OrderDeclineRequest
import com.dorrino.dafapp.data.network.api.requests.OrderFinishedRequest
import com.dorrino.dafapp.data.network.api.requests.OrderStartedRequest
import com.dorrino.dafapp.data.network.api.requests.ReceivedMerchandiseRequest
import com.dorrino.dafapp.data.network.api.requests.ToggleOrderStatusRequest
import com.dorrino.dafapp.data.network.api.responses.ConfirmRouteResponse
import com.dorrino.dafapp.data.network.api.responses.DeclineRouteResponse
import com.dorrino.dafapp.data.network.api.responses.FcmTokenResponse
import com.dorrino.dafapp.data.network.api.responses.FinishRouteResponse
import com.dorrino.dafapp.data.network.api.responses.LocationUpdateResponse
import com.dorrino.dafapp.data.network.api.responses.LoginResponse
import com.dorrino.dafapp.data.network.api.responses.LogoutResponse
import com.dorrino.dafapp.data.network.api.responses.MotivesResponse
import com.dorrino.dafapp.data.network.api.responses.MotorcyclistStatusResponse
import com.dorrino.dafapp.data.network.api.responses.OrderDeclineResponse
import com.dorrino.dafapp.data.network.api.responses.OrderFinishedResponse
import com.dorrino.dafapp.data.network.api.responses.OrderStartedResponse
import com.dorrino.dafapp.data.network.api.responses.ReceivedMerchandiseResponse
import com.dorrino.dafapp.data.network.api.responses.RouteDetailResponse
import com.dorrino.dafapp.data.network.api.responses.StatusResponse
import com.dorrino.dafapp.data.network.api.responses.StatusRouteResponse
import com.dorrino.dafapp.data.network.api.responses.SummaryMotorcyclistResponse
import com.dorrino.dafapp.data.network.api.responses.ToggleStatusOrderResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface DafApiClient {

    /**
     * This is the only endpoint without an Authorization header, so it is the one call that works
     * before a token is held. Credentials, device id and app version all travel as URL query
     * parameters rather than in a body, even though the method is POST.
     */
    @POST("Motorcyclist/Login")
    suspend fun loginMotorcyclist(
        @Query("dui") dui: String,
        @Query("pass") pass: String,
        @Query("idDevice") idDevice: String,
        @Query("versionNumber") versionNumber:String
    ): Response<LoginResponse>

    /**
     * Identifies the motorcyclist by a String id in the query string. The route and summary
     * lookups below follow the same pattern with the same parameter name.
     */
    @GET("Motorcyclist/GetCurrentMotorcyclistStatus")
    suspend fun getMotorcyclistStatus(
        @Header("Authorization") token: String,
        @Query("idMotorcyclist") idMotorcyclist: String
    ): Response<MotorcyclistStatusResponse>

    @GET("Motorcyclist/GetRouteByMotorcyclist")
    suspend fun getRouteMotorcyclist(
        @Header("Authorization") token: String,
        @Query("idMotorcyclist") idMotorcyclist: String
    ): Response<RouteDetailResponse>


    /**
     * Unlike the motorcyclist lookups, this one is keyed by a Long route id, which Retrofit writes
     * into the query string as decimal text.
     */
    @GET("Route/GetStatusByRoute")
    suspend fun getStatusRoute(
        @Header("Authorization") token: String,
        @Query("idRoute") idRoute: Long
    ): Response<StatusRouteResponse>

    @GET("Motorcyclist/GetMotorcyclistSummary")
    suspend fun getMotorcyclistSummary(
        @Header("Authorization") token: String,
        @Query("idMotorcyclist") idMotorcyclist: String
    ): Response<SummaryMotorcyclistResponse>

    /**
     * Logout is a PUT whose data travels in a body, serialized by whichever converter the Retrofit
     * instance is built with.
     */
    @PUT("Motorcyclist/LogOff")
    suspend fun logoutMotorcyclist(
        @Header("Authorization") token: String,
        @Body data: LogoutRequest
    ): Response<LogoutResponse>

    /**
     * Sends a single location sample. sendMotorcyclistLocations posts a list of the same request
     * type to a different path, and both answer with LocationUpdateResponse.
     */
    @POST("Motorcyclist/StatusUpdateLocation")
    suspend fun sendMotoLocation(
        @Header("Authorization") token: String,
        @Body data: MotorcyclistLocationRequest
    ): Response<LocationUpdateResponse>

    /**
     * The list is sent as one array body. An empty list is sent too, so a caller that wants to
     * skip empty batches must check before calling.
     */
    @POST("Motorcyclist/UpdateMotorcyclistStatusAndLocation")
    suspend fun sendMotorcyclistLocations(
        @Header("Authorization") token: String,
        @Body data: List<MotorcyclistLocationRequest>
    ): Response<LocationUpdateResponse>

    /**
     * Registers the push-messaging token for the motorcyclist identified by dui, with both values
     * in the query string. The Authorization header carries a separate token from fcmToken.
     */
    @PUT("Motorcyclist/SaveFCMToken")
    suspend fun saveFCMToken(
        @Header("Authorization") token: String,
        @Query("dui") dui: String,
        @Query("token") fcmToken: String
    ): Response<FcmTokenResponse>

    /**
     * The RouteDetail endpoints (start, finish, toggle, decline) act on a single order within a
     * route. Route/FinishRoute, Route/ReceivedMerchandise and Motorcyclist/DeclineRoute act on the
     * route as a whole.
     */
    @PUT("RouteDetail/RouteDetailStarted")
    suspend fun initOrder(
        @Header("Authorization") token: String,
        @Body data: OrderStartedRequest
    ): Response<OrderStartedResponse>

    @PUT("RouteDetail/FinishRouteDetail")
    suspend fun finishOrder(
        @Header("Authorization") token: String,
        @Body data: OrderFinishedRequest
    ): Response<OrderFinishedResponse>

    @PUT("RouteDetail/TogglePauseResumeRouteDetail")
    suspend fun toggleOrderStatus(
        @Header("Authorization") token: String,
        @Body data: ToggleOrderStatusRequest
    ): Response<ToggleStatusOrderResponse>

    /**
     * The motive list is selected by a free-form type string passed straight into the query;
     * nothing here restricts its values.
     */
    @GET("Motorcyclist/GetMotiveStatus")
    suspend fun getMotiveStatus(
        @Header("Authorization") token: String,
        @Query("type") type: String
    ): Response<MotivesResponse>

    @PUT("RouteDetail/DeclineRouteDetail")
    suspend fun declineOrder(
        @Header("Authorization") token: String,
        @Body data: OrderDeclineRequest
    ): Response<OrderDeclineResponse>

    @PUT("Motorcyclist/DeclineRoute")
    suspend fun declineRoute(
        @Header("Authorization") token: String,
        @Body data: DeclineRouteRequest
    ): Response<DeclineRouteResponse>

    /**
     * Activation and deactivation return the same StatusResponse type but take different request
     * bodies.
     */
    @PUT("Motorcyclist/ActiveStatus")
    suspend fun setActiveMotorcyclist(
        @Header("Authorization") token: String,
        @Body data: ActiveStatusRequest
    ): Response<StatusResponse>

    @PUT("Motorcyclist/InactiveStatus")
    suspend fun setInactiveMotorcyclist(
        @Header("Authorization") token: String,
        @Body data: InactiveStatusRequest
    ): Response<StatusResponse>

    @PUT("Motorcyclist/ConfirmRouteReception")
    suspend fun confirmRoute(
        @Header("Authorization") token: String,
        @Body data: ConfirmRouteRequest
    ): Response<ConfirmRouteResponse>

    @PUT("Route/FinishRoute")
    suspend fun finishRoute(
        @Header("Authorization") token: String,
        @Body data: FinishRouteRequest
    ): Response<FinishRouteResponse>

    @PUT("Route/ReceivedMerchandise")
    suspend fun receivedMerchandise(
        @Header("Authorization") token: String,
        @Body data: ReceivedMerchandiseRequest
    ): Response<ReceivedMerchandiseResponse>

}
