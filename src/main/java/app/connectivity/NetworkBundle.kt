/*
 * Pairs an Android Network handle with the app's NetworkInfo for it.
 */
package app.connectivity

import android.net.Network
import app.network.state.NetworkInfo as NetworkInfo2

data class NetworkBundle(
    val network: Network,
    val networkInfo: NetworkInfo2
)
