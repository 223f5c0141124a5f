/*
 * Keeps URL-to-alias mappings in a Room table and exposes them as ValvoRioBindingDto through
 * DeviceProfileStore. Each method converts between RoomValvoRioData rows and DTOs and delegates to
 * the lazily obtained ValvoRioStore. That store throws RoomNotInitializedException on first use if
 * the database is not ready.
 */
package pl.solberia.mimetec.core.database.room.data.dal.certificates

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import certificate.mapping.ValvoRioBindingDto
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.certificate.RoomValvoRioData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import profiles.DeviceProfileStore

@Suppress("GrazieInspection")
internal class RoomValvoRioDao(val solberiaRoom: RoomDatabaseManager) :
    DeviceProfileStore {

    private val dao: ValvoRioStore by lazy {
        solberiaRoom.roomDatabase?.valvoRioDao() ?: throw RoomNotInitializedException.INSTANCE
    }

    @Dao
    interface ValvoRioStore {
        @Query("SELECT * FROM $TABLE_CERTIFICATES_MAPPING")
        fun getAll(): List<RoomValvoRioData>?

        @Query("SELECT * FROM $TABLE_CERTIFICATES_MAPPING WHERE url IS :url LIMIT 1")
        fun findByUrl(url: String): RoomValvoRioData?

        @Query("DELETE FROM $TABLE_CERTIFICATES_MAPPING")
        fun clear()

        /**
         * With REPLACE, saving a binding that conflicts with an existing row overwrites that row
         * instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(value: RoomValvoRioData)

        @Query("DELETE FROM $TABLE_CERTIFICATES_MAPPING WHERE url = :url")
        fun remove(url: String)
    }

    /**
     * A null query result becomes an empty list, so callers never get null.
     */
    override fun getProfiles(): List<ValvoRioBindingDto> = dao.getAll()?.map {
        ValvoRioBindingDto(it.url, it.alias)
    } ?: emptyList()

    /**
     * Returns null when no row matches; the query takes at most one row.
     */
    override fun getProfile(url: String): ValvoRioBindingDto? = dao.findByUrl(url)?.let {
        ValvoRioBindingDto(
            url = it.url,
            alias = it.alias
        )
    }

    override fun clear() = dao.clear()

    override fun save(binding: ValvoRioBindingDto) =
        dao.insert(RoomValvoRioData(binding.url, binding.alias))

    /**
     * Matches by url only, so the alias in the given binding plays no part.
     */
    override fun delete(binding: ValvoRioBindingDto) = dao.remove(binding.url)
}
