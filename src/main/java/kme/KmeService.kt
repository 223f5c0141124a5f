/*
 * Bundles the broadcast API, the Knox facade and the dependencies that KmeTransmitMapper reads.
 */
package kme

import app.devicecontrol.BroadcastApi
import app.knox.KnoxFacade

class KmeService(
    val broadcastApi: BroadcastApi,
    val knoxApi: KnoxFacade,
    val fetchKMEConfig: KmeDependencies,
)
