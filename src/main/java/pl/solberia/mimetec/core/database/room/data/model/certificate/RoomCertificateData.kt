/*
 * Room entity for a certificate keyed by its UUID string. The alias column is indexed but not
 * unique, so aliases may repeat.
 */
package pl.solberia.mimetec.core.database.room.data.model.certificate

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "certificate-v1")
data class RoomCertificateData (
    @PrimaryKey
    val certificateUUID: String,
    @ColumnInfo(index = true)
    val alias: String,
    val type: String
)
