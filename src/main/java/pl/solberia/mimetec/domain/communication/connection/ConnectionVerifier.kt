/*
 * Holds a WifiConnectionContext and a SendConnectionChanged together, with no behaviour of its
 * own.
 */
package pl.solberia.mimetec.domain.communication.connection

import pl.solberia.mimetec.domain.mtp.WifiConnectionContext

class ConnectionVerifier(
    val mtpVerifyNetworkConnection: WifiConnectionContext,
    val sendConnectionChanged: SendConnectionChanged
)
