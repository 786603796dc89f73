package com.dorrino.dafapp.ui.screens.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrino.dafapp.data.database.entities.User
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.NoInternetException
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {
    var dui: String? = null
    var password: String? = null
    var deviceId: String? = null
    private var adIdLookup: Job? = null
    var routeId: Long = 0
    var loginListener: MainListener? = null
    private val _user = MutableLiveData<User>()
    /**
     * Sent with every login request.
     */
    private var versionApp: String? = Constants.VERSION_APP


    val user: LiveData<User>
        get() = _user

    /**
     * Each access returns whatever LiveData the repository provides.
     */
    val currentUser: LiveData<User>
        get() = repository.getUser()

    fun loginAction() {
        /**
         * Proceso de logueo:
         *
         * 1. Verificar que los datos necesarios esten completos
         * 2. Enviar los datos al servicio web para su validacion
         * 3. Si las credenciales son validas, se guarda el FCM registration token en el servidor
         * 4. Por ultimo se guardan los datos correspondientes del motociclista
         * */
        loginListener?.onStarted()
        // This check runs after onStarted, so the listener sees a start followed by a failure.
        if (dui.isNullOrEmpty() || password.isNullOrEmpty()) {
            loginListener?.onFailure("No dejes campos vacios.")
            return
        }

        viewModelScope.launch {
            try {
                /**
                 * Validando usuario y datos ingresados, y devolviendo su data
                 * */
                adIdLookup?.join()
                val loginResponse = repository.userLogin(dui!!, password!!, deviceId!!, versionApp!!)
                val userData = loginResponse.data

                if (userData != null) {
                    // first() suspends until the stored FCM token flow emits once, then takes that
                    // single value.
                    val fbToken = userPreferences.getFcmToken.first()
                    /**
                     * Bloque de codigo para guardar FCM token
                     * */
                    val jwtToken = userData.token
                    // The FCM token is sent only when the login data carries a JWT. Its response
                    // is not checked, so the user is saved either way.
                    if (jwtToken != null) {
                        repository.saveFirebaseMessagingToken(
                            jwtToken,
                            dui!!,
                            fcmToken = fbToken.orEmpty()
                        )
                    }
                    // These run in sequence after a successful login, and onSuccess fires only
                    // once all three have completed.
                    repository.saveUser(userData)
                    repository.updateUserId(dui!!)
                    repository.updateDeviceId(deviceId!!)
                    loginListener?.onSuccess(userData, "")
                } else {
                    loginListener?.onFailure(loginResponse.message!!)
                }
            } catch (ex: Exception) {
                // A NoInternetException gets a fixed connection message. Any other failure shows its
                // message, or a general one when it has none.
                if (ex is NoInternetException) {
                    ex.message?.let {
                        loginListener?.onFailure(
                            "Revisa tu conexion a internet."
                        )
                    }
                } else {
                    loginListener?.onFailure(
                        ex.message ?: "Ocurrio un error, intenta nuevamente"
                    )
                }
            }
        }
    }

    fun getLoggedInUser() {
        /**
         * Logica para obtener el motociclista previamente logueado,
         * es importante validar que el token y el userId no sean nulos,
         * si son nulos no se podra realizar la consulta
         * */
        viewModelScope.launch {
            try {
                // Both reads are started together and then awaited, so they run concurrently.
                val tempUserToken = async { repository.getUserToken() }
                val tempUserId = async { repository.getUserId() }
                val token = tempUserToken.await()
                val userId = tempUserId.await()

                // A blank token or id ends the coroutine before any request is sent.
                if (token.isNullOrBlank() || userId.isNullOrBlank()) {
                    loginListener?.onFailure("Data no ha sido recuperada")
                    return@launch
                }

                /**
                 * Estatus y codigo del motociclista
                 * */
                val response = repository.motorcyclistStatus(token, userId)
                val motorcyclist = response.data
                if (motorcyclist != null) {
                    motorcyclist.status?.let { repository.updateUserStatus(it.toString()) }
                    // The stored user id is replaced by the id the server returns.
                    repository.updateUserId(motorcyclist.idMotorcyclist.toString())
                } else {
                    // When the server gives no data and no message, no callback is made.
                    response.message?.let {
                        loginListener?.onFailure(it)
                    }
                }
            } catch (ex: Exception) {
                if (ex is NoInternetException) {
                    ex.message?.let {
                        loginListener?.onFailure(
                            "Revisa tu conexion a internet."
                        )
                    }
                } else {
                    loginListener?.onFailure(
                        ex.message ?: "Ocurrio un error, intenta nuevamente"
                    )
                }
            }
        }
    }

    fun initializeAdId(context: Context) {
        adIdLookup = viewModelScope.launch {
            // deviceId stays null until the advertising ID lookup finishes; loginAction waits for
            // it.
            deviceId = getAdId(context)
        }
    }

    private suspend fun getAdId(context: Context): String? {
        return withContext(Dispatchers.IO) {
            // AdvertisingIdClient makes blocking calls, so it runs on the IO dispatcher. Any
            // failure yields null instead of an exception.
            val adIdClient = AdvertisingIdClient(context)
            try {
                adIdClient.start()
                adIdClient.info.id
            } catch (e: Exception) {
                null
            } finally {
                adIdClient.finish()
            }
        }
    }
}
