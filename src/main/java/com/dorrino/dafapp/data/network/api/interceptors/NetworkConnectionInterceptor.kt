/*
 * An OkHttp interceptor that checks the active network for Wi-Fi or cellular transport before each
 * request. If neither is present, it throws NoInternetException and the request is never sent;
 * otherwise the request passes down the chain unchanged.
 */
package com.dorrino.dafapp.data.network.api.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.dorrino.dafapp.shared.NoInternetException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(
    context: Context
):Interceptor{

     private val appContext = context

    override fun intercept(chain: Interceptor.Chain): Response {

        if(!isInternetAvailable()){
            throw NoInternetException("Asegurate de estar conectado a internet")
        }

        return chain.proceed(chain.request())

    }

     private fun isInternetAvailable(): Boolean {
        var result = false
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            // When offline, activeNetwork or its capabilities can be null, which leaves result
            // false. Transports other than Wi-Fi and cellular, such as Ethernet, are also treated
            // as no connection.
            it.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
                result = when{
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        }
        return result
    }

}
