/*
 * Stores certificate bindings in Room as one certificate row plus separate bearer rows, and
 * implements Storage on top of them. Writes split a CertificateBindingDto into RoomCertificateData
 * and RoomCertificateBearerData rows. Reads load the joined RoomCertificateRelation and map it
 * back with toCertificate. Every call goes through the lazily resolved CertificateStore, so the
 * database must be initialised first.
 */
package pl.solberia.mimetec.core.database.room.data.dal.certificates

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.certificate.RoomCertificateRelationData as RoomCertificateRelation
import app.certificate.toCertificate
import app.storage.Storage
import certificates.dto.CertificateBindingDto
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.certificate.RoomCertificateBearerData
import pl.solberia.mimetec.core.database.room.data.model.certificate.RoomCertificateData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

@Suppress("GrazieInspection")
class RoomCertificateDao(val solberiaRoom: RoomDatabaseManager) : Storage {

    private val dao: CertificateStore by lazy {
        solberiaRoom.roomDatabase?.certificateDao() ?: throw RoomNotInitializedException.INSTANCE
    }

    @Dao
    abstract class CertificateStore {

        /**
         * Transaction makes Room load each certificate row and its related bearer rows in one
         * consistent read.
         */
        @Transaction
        @Query("SELECT * FROM $TABLE_CERTIFICATES")
        abstract fun getAllCertificates(): List<RoomCertificateRelation>?

        @Transaction
        @Query("SELECT * FROM $TABLE_CERTIFICATES WHERE certificateKey = :certificateUUID")
        abstract fun findCertificate(certificateUUID: String): RoomCertificateRelation?

        @Insert
        abstract fun insertBearer(value: RoomCertificateBearerData)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun insertCertificate(value: RoomCertificateData)

        @Query("DELETE FROM $TABLE_CERTIFICATE_BEARERS WHERE certificateUuid = :certificateUUID AND bearer = :bearer")
        abstract fun deleteBearer(certificateUUID: String, bearer: String)

        @Query("DELETE FROM $TABLE_CERTIFICATES WHERE certificateKey = :certificateUUID")
        abstract fun deleteCertificateByUuid(certificateUUID: String)

        @Query("SELECT COUNT(*) FROM $TABLE_CERTIFICATE_BEARERS WHERE certificateUuid = :certificateUUID AND bearer = :bearerUUID")
        abstract fun countBearerLinks(certificateUUID: String, bearerUUID: String): Int

        // Adds the bearer link only when it is not stored yet.
        @Transaction
        open fun linkBearer(certificateUUID: String, bearerUUID: String) {
            // The count and the insert run in one transaction, so a repeated link for the same
            // pair is skipped. For example, linking certificate A to bearer B twice leaves one
            // row.
            val count = countBearerLinks(certificateUUID, bearerUUID)
            if (count == 0) {
                insertBearer(
                    RoomCertificateBearerData(
                        id = 0,
                        bearer = bearerUUID,
                        parentId = certificateUUID
                    )
                )
            }
        }
    }

    /**
     * Removes only the bearer row that matches both keys; the certificate row and its other
     * bearers stay.
     */
    override fun putValue(
        certificateUUID: String,
        bearerUUID: String
    ) = dao.deleteBearer(certificateUUID, bearerUUID)

    override fun remove(certificateUUID: String) = dao.deleteCertificateByUuid(certificateUUID)

    override fun get(certificateUUID: String): CertificateBindingDto? =
        dao.findCertificate(certificateUUID)?.toCertificate()

    /**
     * Loads and maps every certificate, then filters in memory. A null query result gives an empty
     * list.
     */
    override fun listKeys(bearer: String?, alias: String?): List<String> =
        dao.getAllCertificates()
            ?.map { it.toCertificate() }
            ?.filter {
                // A null bearer or alias turns that check off. For example, bearer "B" with alias
                // null keeps every certificate whose bearers contain "B", whatever its alias.
                when {
                    bearer != null && !it.bearers.contains(bearer) -> false
                    alias != null && it.alias != alias -> false
                    else -> true
                }
            }?.map {
                it.certificateUUID
            } ?: emptyList()

    override fun save(data: CertificateBindingDto) {
        dao.also { dao ->
            val certificateData = RoomCertificateData(
                certificateUUID = data.certificateUUID,
                alias = data.alias,
                type = data.type.rawName
            )
            val bearersData = data.bearers.map {
                RoomCertificateBearerData(
                    id = 0,
                    bearer = it,
                    parentId = data.certificateUUID
                )
            }

            RoomCertificateRelation(
                certificateData = certificateData,
                bearers = bearersData
            ).apply {
                // The certificate row goes in first with REPLACE, so saving an existing UUID
                // overwrites its alias and type. Then each bearer row is inserted in list order.
                dao.insertCertificate(certificateData)
                bearersData.forEach(dao::insertBearer)
            }
        }
    }

    override fun rename(certificateUUID: String, bearerUUID: String) {
        // Adds a bearer link for the certificate through linkBearer, which skips the insert when
        // the pair is already stored.
        dao.linkBearer(certificateUUID, bearerUUID)
    }
}
