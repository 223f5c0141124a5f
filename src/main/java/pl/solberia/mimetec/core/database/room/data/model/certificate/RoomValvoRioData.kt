/*
 * Room entity that maps each url, its primary key, to exactly one alias.
 */
package pl.solberia.mimetec.core.database.room.data.model.certificate

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "certificate-mapping-v1")
data class RoomValvoRioData (
    @PrimaryKey
    val url: String,
    val alias: String
)
