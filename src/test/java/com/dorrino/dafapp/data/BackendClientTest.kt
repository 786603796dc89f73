/*
 * Checks login, route reading and saving, a refused login and a missing network through the real
 * providers and repositories. setUp puts each test's fresh server URL into the daf.api.url system
 * property before any NetworkModule provider is called. tearDown stops the server, clears the
 * property and closes the app database.
 */
package com.dorrino.dafapp.data

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.DafBackend
import com.dorrino.dafapp.data.database.entities.RouteDetail
import com.dorrino.dafapp.data.repositories.RouteRepository
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.di.NetworkModule
import com.dorrino.dafapp.di.RoomModule
import com.dorrino.dafapp.shared.ApiException
import com.dorrino.dafapp.shared.NoInternetException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's own client (NetworkModule providers, repositories) against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = DafBackend()
    private lateinit var users: UserRepository
    private lateinit var routes: RouteRepository

    @Before
    fun setUp() {
        // start() binds a free loopback port and returns the base URL, so it must run before the
        // Retrofit client below is built.
        System.setProperty("daf.api.url", backend.start())
        val api = NetworkModule.providesApiClient(NetworkModule.providesRetrofit(NetworkModule.providesMoshi(), NetworkModule.providesOkHttpClient(context)))
        val db = RoomModule.providesAppDatabase(context)
        users = UserRepository(api, db.getUserDao(), db.getLocationDao())
        routes = RouteRepository(api, db.getRouteDao(), db.getOrderDao())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("daf.api.url")
        com.dorrino.dafapp.closeAppDatabase()
    }

    @Test
    fun loginThenRouteIsReadAndStored() = runBlocking {
        val user = users.userLogin("01234567-8", "daf123", "device-1", "3.7.0").data!!
        assertEquals("Carlos Mena", user.nombre)
        val route = routes.getRoute(user.token, "01234567-8").data!!
        // Only the id, status and sala of the answer go into the stored route, and each order gets
        // the route id before it is saved, which links it to that route.
        routes.saveRoute(RouteDetail(idRoute = route.idRoute!!, idStatus = route.idStatus, sala = route.sala))
        route.detailRequests!!.forEach { routes.saveOrder(it.apply { idRoute = route.idRoute }) }
        assertEquals(1001L, route.idRoute)
        // Read back from the local database, so 1 is the status the saved route carried.
        assertEquals(1, routes.getRouteStatus(1001))
        assertEquals(2, route.detailRequests!!.size)
    }

    @Test
    fun refusedLoginShowsTheServerMessage() = runBlocking {
        val error = runCatching { users.userLogin("01234567-8", "wrong", "device-1", "3.7.0") }.exceptionOrNull()
        assertTrue(error is ApiException)
        // The server's 401 text comes first, then the code the client adds on its own line.
        assertTrue(error!!.message!!.startsWith("DUI o contraseña incorrectos\nError code: 401"))
    }

    @Test
    fun noTransportMeansNoInternet() = runBlocking {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // A capabilities object with no transports replaces the active network's, so login is
        // expected to fail with NoInternetException instead of reaching the server.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val error = runCatching { users.userLogin("01234567-8", "daf123", "device-1", "3.7.0") }.exceptionOrNull()
        assertTrue(error is NoInternetException)
    }
}
