/*
 * Builds one Retrofit instance on an OkHttp client and keeps the changeable request settings
 * inside a shared ApiHeadersInterceptor. Construction runs in order: the interceptor is made
 * first, then the client wraps it with logging and a tagging socket factory, then Retrofit is
 * built on that client. Later parameter updates replace the interceptor's parameters, so requests
 * made afterwards see them without rebuilding anything.
 */
package com.galrabex.android.navily.networking

import android.net.TrafficStats
import com.galrabex.android.navily.networking.configuration.ApiFixedConfiguration
import com.galrabex.android.navily.networking.configuration.ApiParameters
import com.galrabex.android.navily.networking.domain.ApiHeadersInterceptor
import com.galrabex.android.navily.networking.tools.MyCallAdapterFactory
import com.squareup.moshi.Moshi
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

class ApiManager(
    apiFixedConfiguration: ApiFixedConfiguration,
    apiParameters: ApiParameters,
    moshi: Moshi,
) {

    private val apiHeadersInterceptor =
        createApiHeadersInterceptor(moshi, apiFixedConfiguration, apiParameters)

    /**
     * Must stay below apiHeadersInterceptor, since properties initialize in declaration order. The
     * base URL is read once here, and switchEnv does not rebuild this instance.
     */
    val retrofit = createRetrofit(
        okHttpClient = createOkHttpClient(apiHeadersInterceptor, apiFixedConfiguration.debugLogs),
        moshi = moshi,
        baseUrl = apiFixedConfiguration.apiBaseUrl
    )

    companion object {
        const val BASE_DEV_URL = "https://api-dev.service.example/"
        const val BASE_URL = "https://api.service.example/"


        // Retrofit tries converter factories in the order added, so scalar bodies such as String
        // go to the scalars converter before Moshi, whose lenient mode accepts JSON that strict
        // parsing rejects.
        private fun createRetrofit(
            okHttpClient: OkHttpClient,
            moshi: Moshi,
            baseUrl: String
        ) = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(MyCallAdapterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .client(okHttpClient)
            .build()

        // Reified, so callers write createApi<SomeService>(retrofit) and the class is resolved at
        // the call site.
        inline fun <reified T> createApi(retrofit: Retrofit): T =
            retrofit.create(T::class.java)

        // All three timeouts are 40 seconds. Interceptors run in the order added, so logging sees
        // each request before apiHeadersInterceptor handles it.
        private fun createOkHttpClient(
            apiHeadersInterceptor: ApiHeadersInterceptor,
            debugLogs: Boolean
        ) = OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .socketFactory(TaggedSocketFactory())
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BODY prints headers and full bodies, so it is tied to debugLogs.
                level = if (debugLogs) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor(apiHeadersInterceptor)
            .build()

        private fun createApiHeadersInterceptor(
            moshi: Moshi,
            apiFixedConfiguration: ApiFixedConfiguration,
            apiParameters: ApiParameters
        ) = ApiHeadersInterceptor(
            moshi = moshi,
            apiFixedConfiguration = apiFixedConfiguration,
            apiParameters = apiParameters
        )

        // Delegates every createSocket overload to the platform default factory and passes each
        // new socket through wrap.
        private class TaggedSocketFactory : SocketFactory() {
            val factory = getDefault()

            override fun createSocket(): Socket {
                return wrap(factory.createSocket())
            }

            override fun createSocket(host: String?, port: Int): Socket {
                return wrap(factory.createSocket(host, port))
            }

            override fun createSocket(
                host: String?,
                port: Int,
                localHost: InetAddress?,
                localPort: Int
            ): Socket {
                return wrap(factory.createSocket(host, port, localHost, localPort))
            }

            override fun createSocket(host: InetAddress?, port: Int): Socket {
                return wrap(factory.createSocket(host, port))
            }

            override fun createSocket(
                address: InetAddress?,
                port: Int,
                localAddress: InetAddress?,
                localPort: Int
            ): Socket {
                return wrap(factory.createSocket(address, port, localAddress, localPort))
            }

            // Tags the current thread's network traffic for TrafficStats
            private fun wrap(socket: Socket): Socket {
                // The socket itself is returned unchanged.
                TrafficStats.setThreadStatsTag(1)
                return socket
            }
        }
    }


    fun updateApiParameters(newApiParameters: ApiParameters) {
        // The client holds this same interceptor instance, so the next request uses the new
        // object.
        apiHeadersInterceptor.apiParameters = newApiParameters
    }

    fun updateApiParameters(updateFunction: (ApiParameters) -> ApiParameters) {
        // Reads the current parameters, applies updateFunction and stores the result, e.g.
        // copy(language = "fr") keeps every other field.
        updateApiParameters(updateFunction(apiHeadersInterceptor.apiParameters))
    }

    /**
     * Nothing is cached here, so reads always reflect the last update.
     */
    val apiParameters: ApiParameters
        get() = apiHeadersInterceptor.apiParameters

    fun isUsingProdEnv(): Boolean {
        return apiParameters.useProdDomain
    }

    fun switchEnv(prod: Boolean) {
        val currentEnv = isUsingProdEnv()
        // With useProdDomain true, switchEnv(false) logs "dev" and stores a copy with
        // useProdDomain false, while switchEnv(true) does nothing.
        if (currentEnv != prod) {
            val newEnv = if (prod) "prod" else "dev"
            Timber.d("Switching environment to $newEnv")
            updateApiParameters { apiParameters -> apiParameters.copy(useProdDomain = prod) }
        }
    }

}
