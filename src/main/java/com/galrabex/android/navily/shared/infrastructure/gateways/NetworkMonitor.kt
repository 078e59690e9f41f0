/*
 * Tracks whether the device has internet access and publishes it as one Boolean state that callers
 * read directly or observe as a debounced stream. startNetworkCallback seeds the state as true,
 * replaces it with the result of a TCP connect probe, then registers a platform network callback
 * chosen by API level whose events push true or false into the same state. If registration throws,
 * a loop probes every 8 seconds instead. Every update goes through sendNetworkStatus, and
 * stopNetworkCallback needs a prior start because it reads lateinit fields set there.
 */
package com.galrabex.android.navily.shared.infrastructure.gateways

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkRequest
import android.os.Build
import android.os.Build.VERSION
import androidx.annotation.RequiresApi
import com.galrabex.android.navily.shared.business.gateways.ConnectionGateway
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal class NetworkMonitor (
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): ConnectionGateway {
    /**
     * Assigned only in startNetworkCallback, before any callback is registered with it.
     */
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Holds only the latest emit job; each sendNetworkStatus call overwrites it, so
     * stopNetworkCallback cancels just that one.
     */
    private lateinit var internetStatusJob: Job
    private lateinit var repeatPingJob: Job
    private lateinit var connectivityManagerCallback: NetworkCallback

    /**
     * Set when registration fails; the ping loop reads it on each pass and returns once it is
     * false.
     */
    private var isPingSolutionActivated = false

    /**
     * Starts as true, so isConnectionAvailable reports connected before any probe or callback has
     * run.
     */
    private val broadcastChannel = MutableStateFlow(true)
    override fun isConnectionAvailable(): Boolean = broadcastChannel.value

    /**
     * A status must hold for 800 ms before observers see it: false followed by true 300 ms later
     * delivers only true, and distinctUntilChanged then drops a repeat of the value last
     * delivered.
     */
    override fun watchConnectionStatus(): Flow<Boolean> =
        broadcastChannel
            .debounce(DEBOUNCE_TIMEOUT_MS)
            .distinctUntilChanged()

    /**
     * Matches networks with either cellular or Wi-Fi transport; only the M and Lollipop branches
     * build a request from it.
     */
    private val networkRequestBuilder: NetworkRequest.Builder =
        NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }

    /**
     * Reports true on any available network and false on any lost one without looking at
     * capabilities, and stores the callback so stopNetworkCallback can unregister it.
     */
    private fun getLollipopNetworkCallback(): NetworkCallback {
        if (VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw IllegalAccessError("Accessing wrong API version")
        }

        val connectivityManagerCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                sendNetworkStatus(true)
            }

            override fun onLost(network: Network) {
                sendNetworkStatus(false)
            }
        }

        this.connectivityManagerCallback = connectivityManagerCallback

        return connectivityManagerCallback
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getConnectivityMarshmallowManagerCallback(): NetworkCallback {
        if (VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw IllegalAccessError("Accessing wrong API version")
        }

        val connectivityManagerCallback = object : NetworkCallback() {

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // True only when the network offers internet and the system has validated it;
                // otherwise nothing is sent, so only onLost reports false.
                val isInternetSuspended = networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET)
                        && networkCapabilities.hasCapability(NET_CAPABILITY_VALIDATED)

                if (isInternetSuspended) {
                    runBlocking { sendNetworkStatus(true) }
                }
            }

            override fun onLost(network: Network) {
                sendNetworkStatus(false)
            }
        }

        this.connectivityManagerCallback = connectivityManagerCallback

        return connectivityManagerCallback
    }

    /**
     * The calling thread blocks on the probe for up to the 5000 ms socket timeout before any
     * callback is registered.
     */
    fun startNetworkCallback(connectManager: ConnectivityManager) {
        connectivityManager = connectManager
        sendNetworkStatus(true)

        runBlocking { sendNetworkStatus(canConnectToGoogle()) }

        runCatching {
            // From N the callback follows the system default network, on M any matching network;
            // below Lollipop no branch runs, nothing throws and no ping fallback starts.
            when {
                VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    connectivityManager.registerDefaultNetworkCallback(
                        getConnectivityMarshmallowManagerCallback()
                    )
                }
                VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    connectivityManager.registerNetworkCallback(
                        networkRequestBuilder.build(),
                        getConnectivityMarshmallowManagerCallback()
                    )
                }
                VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    connectivityManager.registerNetworkCallback(
                        networkRequestBuilder.build(),
                        getLollipopNetworkCallback()
                    )
                }
            }
        }.onFailure {
            // Callbacks could not be registered: fall back to periodic pinging
            isPingSolutionActivated = true

            // runBlocking returns as soon as the loop is launched in GlobalScope, handing back its
            // Job.
            repeatPingJob = runBlocking {
                repeatPingToCheckStatus()
            }
        }
    }

    fun stopNetworkCallback() {
        // Failures are swallowed, as when registration failed and only the ping loop is running.
        runCatching {
            connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
        }
        if (isPingSolutionActivated) {
            repeatPingJob.cancel()
            isPingSolutionActivated = false
        }
        internetStatusJob.cancel()
    }

    private fun sendNetworkStatus(status: Boolean) {
        // UNDISPATCHED runs the emit at once on the caller's thread; a StateFlow emit does not
        // suspend, so the value is set before this returns.
        internetStatusJob = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
            broadcastChannel.emit(status)
        }
    }

    private suspend fun repeatPingToCheckStatus(): Job {
        return GlobalScope.launch {
            if (!isPingSolutionActivated) return@launch

            var connectionAvailable = canConnectToGoogle()

            do {
                sendNetworkStatus(connectionAvailable)

                // delay is cancellable, so cancelling repeatPingJob ends the loop here without
                // another probe.
                delay(8000)

                if (!isPingSolutionActivated) {
                    return@launch
                } else {
                    connectionAvailable = canConnectToGoogle()
                }
            } while (true)
        }
    }

    /**
     * Runs on the injected dispatcher, IO by default, because connect blocks.
     */
    private suspend fun canConnectToGoogle(): Boolean = withContext(dispatcher) {
        val socket = Socket()
        var isConnected = false
        try {
            socket.connect(
                InetSocketAddress(
                    GOOGLE_IP_ADDRESS,
                    GOOGLE_SOCKET_PORT
                ),
                SOCKET_TIMEOUT_MS
            )
            // Reached only when connect returns normally, which means the TCP handshake completed
            // within the timeout.
            isConnected = socket.isConnected
        } catch (e: Exception) {
            // Any connection failure means no internet access
        } finally {
            // A close failure is ignored so the result reflects only the connect attempt.
            runCatching { socket.close() }
        }

        return@withContext isConnected
    }

    companion object {
        private var INSTANCE: NetworkMonitor? = null

        /**
         * Creates the instance with the default dispatcher on first call and returns that same
         * instance afterwards.
         */
        fun getInstance(): NetworkMonitor {
            if (INSTANCE == null) {
                INSTANCE = NetworkMonitor()
            }

            return INSTANCE!!
        }

        private const val SOCKET_TIMEOUT_MS = 5000
        /**
         * A TCP connect to this public DNS resolver on port 53 serves as the reachability test. The
         * system properties app.probe.host and app.probe.port point it elsewhere, e.g. at this machine.
         */
        private val GOOGLE_IP_ADDRESS get() = System.getProperty("app.probe.host", "8.8.8.8")
        /**
         * Read on every probe; a value such as "abc" makes toInt throw while the address is built
         * inside the try, so the probe returns false.
         */
        private val GOOGLE_SOCKET_PORT get() = System.getProperty("app.probe.port", "53").toInt()

        private const val DEBOUNCE_TIMEOUT_MS = 800L
    }
}
