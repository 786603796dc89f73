/*
 * Exercises the database built by RoomModule through the repositories: storing the user, routes
 * with their orders, queued locations, and opening a version 6 database file. Tests that read
 * LiveData go through the await helper, which pumps the main looper until a value arrives. Each
 * test gets its repositories from repositories(), and closeDatabase closes the database after
 * every test.
 */
package com.dorrino.dafapp.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.dorrino.dafapp.data.database.DafDatabase
import com.dorrino.dafapp.data.database.entities.LocationEntity
import com.dorrino.dafapp.data.database.entities.OrderEntity
import com.dorrino.dafapp.data.database.entities.RouteDetail
import com.dorrino.dafapp.data.database.entities.User
import com.dorrino.dafapp.data.network.api.requests.MotorcyclistLocationRequest
import com.dorrino.dafapp.data.repositories.RouteRepository
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.di.NetworkModule
import com.dorrino.dafapp.di.RoomModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The data paths the jobs rest on, through the database RoomModule builds and the repositories.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Attaches an observer so the LiveData becomes active, then up to 100 times idles the main
     * looper and sleeps 20 ms, returning the first non-null value. That gives roughly 2 s before
     * it returns whatever value holds, possibly null.
     */
    private fun <T> LiveData<T>.await(): T? {
        observeForever {}
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        return value
    }

    /**
     * The database defaults to the one RoomModule provides; the API client is built only because
     * both repositories take one.
     */
    private fun repositories(db: DafDatabase = RoomModule.providesAppDatabase(context)): Pair<UserRepository, RouteRepository> {
        val api = NetworkModule.providesApiClient(NetworkModule.providesRetrofit(NetworkModule.providesMoshi(), NetworkModule.providesOkHttpClient(context)))
        return UserRepository(api, db.getUserDao(), db.getLocationDao()) to RouteRepository(api, db.getRouteDao(), db.getOrderDao())
    }

    @After
    fun closeDatabase() = com.dorrino.dafapp.closeAppDatabase()

    @Test
    fun userIsStoredAndReadAsTheCurrentUser() = runBlocking {
        val (users, _) = repositories()
        users.saveUser(User(token = "jwt", status = "1", nombre = "Ana", contactCC = "22223333"))
        users.updateUserId("01234567-8")
        users.updateUserStatus("3")
        assertEquals("jwt", users.getUserToken())
        assertEquals("01234567-8", users.getUserId())
        assertEquals("22223333", users.getContactCenterNumber())
        assertEquals("3", users.getUserStatus().await())
        assertEquals("Ana", users.getUser().await()!!.nombre)
        users.removeUserSession()
        // Removing the session leaves the token as an empty string rather than null.
        assertEquals("", users.getUserToken())
    }

    @Test
    fun routeWithOrdersKeepsOrdersWithoutComments() = runBlocking {
        val (_, routes) = repositories()
        routes.saveRoute(RouteDetail(idRoute = 7, sala = "Centro"))
        routes.saveOrder(OrderEntity("A1", idRoute = 7, idStatus = 1, comments = listOf("timbre", "portón")))
        routes.saveOrder(OrderEntity("A2", idRoute = 7, idStatus = 1))
        val stored = routes.getRouteWithOrders().await()!!
        assertEquals("Centro", stored.route.sala)
        assertEquals(listOf("timbre", "portón"), stored.orders.first { it.noOrder == "A1" }.comments)
        // An order saved without comments reads back null, not an empty list, while the list on A1
        // keeps its order and accents.
        assertNull(stored.orders.first { it.noOrder == "A2" }.comments)

        // The last argument of each update is the new status: route 7 becomes 2, order A1 becomes
        // 2 with its start time, and A2 becomes 7.
        routes.updateOnConfirmRoute(7, "2026-12-16", "08:00:00", 2)
        routes.updateOnStartOrder("A1", "2026-12-16", "09:00:00", 2)
        routes.updateStatusOrder("A2", 7)
        val started = routes.getOrderById("A1").await()!!
        assertEquals(2, started.idStatus)
        assertEquals("09:00:00", started.startingTime)
        assertEquals(7, routes.getOrderById("A2").await()!!.idStatus)
        assertEquals(2, routes.getRouteStatus(7))

        routes.cleanOrders(7)
        routes.cleanRoutes()
        // Once the orders and routes are cleared, the status of route 7 reads null.
        assertNull(routes.getRouteStatus(7))
    }

    @Test
    fun locationsBecomeOneUploadBatch() = runBlocking {
        val (users, _) = repositories()
        users.saveLocation(LocationEntity(idMotorcyclist = "m1", idDevice = "d1", latitude = 13.7, longitude = -89.2, date = "2026-12-16", time = "10:00:00"))
        users.saveLocation(LocationEntity(idMotorcyclist = "m1", idDevice = "d1", latitude = 13.8, longitude = -89.1, date = "2026-12-16", time = "10:01:00"))
        assertEquals(2, users.getCountLocations())
        // Index 1 is the second location saved, so the batch keeps the order of saving, with
        // coordinates turned into strings such as 13.8 to "13.8".
        assertEquals(
            MotorcyclistLocationRequest("m1", "d1", "13.8", "-89.1", "2026-12-16", "10:01:00"),
            users.getLocations()[1]
        )
        users.deleteAllLocations()
        assertEquals(0, users.getCountLocations())
    }

    @Test
    fun migrationSixToSevenKeepsTheUserAndRebuildsLocations() = runBlocking {
        // The file name must be the one RoomModule opens, so that Room finds this hand-built
        // database instead of creating a new one.
        val file = context.getDatabasePath("DafDatabase.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `OrderEntity` (`noOrder` TEXT NOT NULL, `idRoute` INTEGER, `customerName` TEXT, `phoneNumber` TEXT, `address` TEXT, `adressType` TEXT, `referencePoint` TEXT, `amount` REAL, `change` REAL, `idStatus` INTEGER, `descriptionStatus` TEXT, `latitude` TEXT, `longitude` TEXT, `assignmentDate` TEXT, `assignmentTime` TEXT, `activationDate` TEXT, `activationTime` TEXT, `startingDate` TEXT, `startingTime` TEXT, `paymentMotorcyclist` REAL, `reconfirmed` INTEGER, `storeDistance` REAL, `comments` TEXT, PRIMARY KEY(`noOrder`))")
            db.execSQL("CREATE TABLE `User` (`token` TEXT, `status` TEXT, `nombre` TEXT, `ordersdelivered` INTEGER, `store` TEXT, `groupStore` TEXT, `updateTime` TEXT, `whatsappCC` TEXT, `contactCC` TEXT, `routeId` INTEGER, `userToken` TEXT NOT NULL, PRIMARY KEY(`userToken`))")
            db.execSQL("CREATE TABLE `RouteDetail` (`idRoute` INTEGER NOT NULL, `createdRouteDate` TEXT, `createdRouteTime` TEXT, `assignmentDate` TEXT, `assignmentTime` TEXT, `confirmedMerchandiseDate` TEXT, `confirmedMerchandiseTime` TEXT, `routeStartedDate` TEXT, `routeStartedTime` TEXT, `endDate` TEXT, `endTime` TEXT, `routeCanceledDate` TEXT, `routeCanceledTime` TEXT, `idStatus` INTEGER, `descriptionStatus` TEXT, `coment` TEXT, `totalRoute` REAL, `nameMotociclist` TEXT, `sala` TEXT, `storeId` TEXT, PRIMARY KEY(`idRoute`))")
            // Locations use the old layout with lat, lon and isSent, plus one unsent row, so the
            // test can show whether the migration keeps them.
            db.execSQL("CREATE TABLE `LocationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `isSent` INTEGER NOT NULL)")
            db.execSQL("INSERT INTO LocationEntity (lat, lon, isSent) VALUES (1.0, 2.0, 0)")
            db.execSQL("INSERT INTO User (token, status, userToken) VALUES ('old-jwt', '4', '0')")
            // Sets SQLite's user_version, which Room reads to decide which migration to run; use
            // closes this handle before Room opens the file.
            db.version = 6
        }
        val (users, _) = repositories()
        assertEquals("old-jwt", users.getUserToken())
        // The old location row is gone, while the token from the old User row survives.
        assertEquals(0, users.getCountLocations())
        // The id columns are missing from the old User table and read back as empty strings, and
        // the device id can be written afterwards.
        assertEquals("", users.getUserId())
        assertEquals("", users.getDeviceId())
        users.updateDeviceId("device-1")
        assertEquals("device-1", users.getDeviceId())
    }
}
