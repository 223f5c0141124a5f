/*
 * Pairs one stored certificate row with its bearer rows, the input that toCertificate maps to a
 * binding DTO.
 */
package app.certificate

import pl.solberia.mimetec.core.database.room.data.model.certificate.RoomCertificateBearerData
import pl.solberia.mimetec.core.database.room.data.model.certificate.RoomCertificateData

data class RoomCertificateRelationData(
    val certificateData: RoomCertificateData,
    val bearers: List<RoomCertificateBearerData>
)
