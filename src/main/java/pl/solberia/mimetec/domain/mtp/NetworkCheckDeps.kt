/*
 * Bundles the network info API with the WifiConnectionContext used for network checks.
 */
package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.NetworkInfo2

class NetworkCheckDeps(
    val networkApi: NetworkInfo2,
    val verifyNetworkConnection: WifiConnectionContext,
)
