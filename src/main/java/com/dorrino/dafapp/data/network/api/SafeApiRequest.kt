/*
 * Gives subclasses one way to unwrap a Retrofit call. On a 2xx status it returns the body;
 * otherwise it throws ApiException with the server's JSON "message" and the status code.
 */
package com.dorrino.dafapp.data.network.api

import com.dorrino.dafapp.shared.ApiException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

abstract class SafeApiRequest{

    suspend fun <T: Any> apiRequest(call: suspend () -> Response<T>) : T
    {
        val response = call.invoke()
        if (response.isSuccessful)
        {
            return response.body()!!
        }else
        {
            val error = response.errorBody()?.string()

            val message = StringBuilder()
            error?.let{
                try{
                    message.append(JSONObject(it).getString("message"))
                }catch (e: JSONException){
                    // error body without a JSON "message": only the code is reported
                }
                message.append("\n")
            }
            // For example, a 404 with body {"message":"x"} yields "x\nError code: 404", while no
            // error body yields just "Error code: 404".
            message.append("Error code: ${response.code()}")
            throw ApiException(message.toString())
        }
    }

}
