/*
 * Room entity for bearer strings, each tied to one stored certificate through parentId.
 */
package pl.solberia.mimetec.core.database.room.data.model.certificate

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The cascading foreign key means deleting a certificate row removes its bearers, and changing its
 * certificateUUID rewrites their parentId.
 */
@Entity(
    tableName = "certificate-bearer-v1",
    foreignKeys = [
        ForeignKey(
            entity = RoomCertificateData::class,
            parentColumns = arrayOf("certificateUUID"),
            childColumns = arrayOf("parentId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * Inserting with id 0 lets Room assign the next key, and the index on parentId lets cascades find
 * children without a full scan.
 */
data class RoomCertificateBearerData(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val bearer: String,
    @ColumnInfo(index = true)
    val parentId: String
)
