package app.mtp.mapping

import pl.solberia.mimetec.core.database.room.data.model.mtp.RoomMtpData
import pl.solberia.mimetec.core.database.room.data.model.mtp.RoomMtpNetworkConfigData

/**
 * A null networkConfigs is kept as null networks by the mapper, not treated as empty.
 */
data class RoomMtpRelationData(
    val mtpData: RoomMtpData,

    val networkConfigs: List<RoomMtpNetworkConfigData>?
)
