/*
 * Tracks connectivity by registering itself for a default network request as soon as it is
 * constructed, and publishes the result in isOnline. Each available network joins a set, and
 * losing one turns isOnline false only when no tracked network remains.
 */
package network.monitor

import javax.inject.Inject

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkStateCallback @Inject constructor(private val context: Context) : ConnectivityManager.NetworkCallback() {

	/**
	 * Starts true, so it reads online until a callback reports otherwise.
	 */
	val isOnline = MutableStateFlow(true)

	private val availableNetworks = mutableSetOf<Network>()

	init {
		val connectivityManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val request = NetworkRequest.Builder().build()
		connectivityManager
	.registerNetworkCallback(request, this)
	}

	override fun onAvailable(network: Network) {
		synchronized(availableNetworks) { availableNetworks.add(network) }
		isOnline.value = true
	}

	override fun onLost(network: Network) {
		// Removal and the emptiness check run under one lock, so a network added in between cannot
		// be missed.
		isOnline.value = synchronized(availableNetworks) {
			availableNetworks.remove(network)
			availableNetworks.isNotEmpty()
		}
	}

	/**
	 * Sets offline without changing the tracked set.
	 */
	override fun onUnavailable() {
		isOnline.value = false
	}
}
