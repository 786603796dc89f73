/*
 * Builds the network stack as singletons: a Moshi with Kotlin reflection adapters, an OkHttp
 * client that sends every request through NetworkConnectionInterceptor, a Retrofit wired to both,
 * and the DafApiClient implementation created from that Retrofit. Hilt resolves them in this
 * dependency order, so each is built once and shared.
 */
package com.dorrino.dafapp.di

import android.content.Context
import com.dorrino.dafapp.data.network.api.DafApiClient
import com.dorrino.dafapp.data.network.api.interceptors.NetworkConnectionInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    private const val BASE_URL = "https://api-main.example/api/"
    private const val TEST_BASE_URL = "https://api-testing.example/api/"

    @Singleton
    @Provides
    fun providesMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Singleton
    @Provides
    fun providesOkHttpClient(
        @ApplicationContext appContext: Context
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(NetworkConnectionInterceptor(appContext))
            .build()

    @Singleton
    @Provides
    fun providesRetrofit(
        moshi: Moshi,
        okkHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .client(okkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(System.getProperty("daf.api.url") ?: BASE_URL)
            .build()

    @Singleton
    @Provides
    fun providesApiClient(retrofit: Retrofit): DafApiClient = retrofit.create(DafApiClient::class.java)
}
