/*
 * Supplies the value at the head of two reactive chains, picked by kind: either a freshly built
 * connection state, or whether the moved file's old profile still has files. Owner and payload
 * must match the kind, or the casts throw.
 */
package pl.solberia.mimetec.domain.communication.connection

import app.network.state.ConnectionStateDto
import app.network.state.NetworkInfo as NetworkInfo2
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.files.MoveFileData
import pl.solberia.mimetec.domain.files.MoveFilesAction

/**
 * Callable shared by two call sites:
 *   0 = builds the current connection state for a [ConnectionChangeSender],
 *   any other kind = the old file's profile's hasFiles for a [MoveFilesAction], its isMove.
 */
class ConnectionInfoCallable(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : Callable<Any> {
    override fun call(): Any {
        return when (kind) {
            0 -> {
                val sender = owner as ConnectionChangeSender
                val networkInfo = payload as NetworkInfo2
                // The timestamp is taken when call runs, so under SingleFromCallable it reflects
                // subscription time, not the time the chain was built.
                val now = System.currentTimeMillis()
                val networkInterface = networkInfo.networkInterface
                val cellRestriction = sender.repository.getInterval()
                val locationRestriction = sender.repository.getLocationType()
                val ip = networkInfo.ip
                // An empty SSID is stored as null, matching the isEmpty check that
                // ConnectionChangeSender uses to skip resends.
                val ssid = sender.networkApi.getWifiSsid().takeIf { it.isNotEmpty() }
                val mac = networkInfo.mac
                ConnectionStateDto(now, networkInterface, cellRestriction, locationRestriction, ip, ssid, mac)
            }
            else -> {
                val action = owner as MoveFilesAction
                val data = payload as MoveFileData
                action.repo.hasFiles(data.oldFile.profileId)
            }
        }
    }
}
