/*
 * Reports connectivity as a Boolean. It reads the active network when an observer becomes active,
 * then follows default-network callbacks until no observer is active.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Whether the device has a network: true while a default network is up, false once it is lost.
 * Listens only while observed.
 */
class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Callbacks arrive off the main thread, so postValue is used instead of setting value.
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        // Set before registering, so observers get a value even when no network exists and
        // onAvailable never fires.
        value = connectivityManager.activeNetwork != null
        // Needs the ACCESS_NETWORK_STATE permission. Registering the same callback twice throws,
        // which the onActive and onInactive pairing avoids.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
