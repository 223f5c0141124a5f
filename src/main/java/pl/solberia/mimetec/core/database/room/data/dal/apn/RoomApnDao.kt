package pl.solberia.mimetec.core.database.room.data.dal.apn

import app.repository.EntryStore
import apn.profile.ApnDto
import apn.profile.ApnProfileDto
import apn.profile.DeviceOwnerApnDto
import apn.profile.KnoxApnDto
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.apn.RoomApnData
import pl.solberia.mimetec.core.database.room.data.model.apn.RoomApnProfileData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

/**
 * Object used to interact with project's Room Database
 * @property dao Object managing instance of Room Database
 */
internal class RoomApnDao(private val dao: RoomDatabaseManager) : EntryStore {
    /**
     * Resolved on first use rather than at construction, so this object can be built before the
     * database exists. If dao.roomDatabase is still null at that point,
     * RoomNotInitializedException.INSTANCE is thrown, and Kotlin's lazy tries again on the next
     * access.
     */
    private val database: Lazy<ApnDataSource> =
        lazy { dao.roomDatabase?.apnDao() ?: throw RoomNotInitializedException.INSTANCE }

    /**
     * Data source object used to interact with room database
     */
    private val source: ApnDataSource
        get() = database.value

    /**
     * Returns null when no apn_profile row has this id.
     */
    override fun getEntry(id: Int): ApnDto? {
        val profile = source.getProfile(id) ?: return null

        // The stored shape picks the DTO: a set preferred column rebuilds a KnoxApnDto,
        // anything else a DeviceOwnerApnDto. Device-owner rows must have types and
        // network_types set, or the !! below throws.
        return if (profile.preferred != null) KnoxApnDto(
            profile.apn,
            profile.authType,
            profile.mcc,
            profile.mmsProxyPort,
            profile.mmsProxyAddress,
            profile.mmsc,
            profile.mnc,
            profile.name,
            profile.proxyPort,
            profile.proxyAddress,
            profile.user,
            profile.password,
            profile.serverAddress,
            profile.type,
            profile.preferred!!
        ) else DeviceOwnerApnDto(
            profile.apn,
            profile.authType,
            profile.mcc,
            profile.mmsProxyPort,
            profile.mmsProxyAddress,
            profile.mmsc,
            profile.mnc,
            profile.name,
            profile.proxyPort,
            profile.proxyAddress,
            profile.user,
            profile.password,
            profile.types!!.toList(),
            profile.mvnoType,
            profile.networkTypes!!.toList(),
            profile.protocol,
            profile.roamingProtocol,
            profile.carrierId
        )
    }

    /**
     * Removes only the apn_profile row; apn rows for this id are left to clearEntry.
     */
    override fun deleteEntry(id: Int) {
        source.deleteProfile(id)
    }

    /**
     * Removes every apn row linked to this profile and keeps the profile row itself.
     */
    override fun clearEntry(id: Int) {
        source.deleteApnsForProfile(id)
    }

    /**
     * Counts the apn rows of all other profiles, not of this one.
     */
    override fun getTimestamp(id: Int): Long = source.countApns(id)

    /**
     * The first apn_id stored for the profile, or null when there is none or it is NULL.
     */
    override fun findTimestamp(id: Int): Long? = source.getApnIdForProfile(id)

    override fun listIds(): List<Long> = source.getAllApnIds().filterNotNull()

    /**
     * Each column is filled from whichever DTO subtype applies. Columns that belong to the other
     * subtype are written as null, and getEntry later uses the preferred column to decide which
     * subtype to rebuild.
     */
    override fun addListener(data: ApnProfileDto) {
        source.insertProfile(
            RoomApnProfileData(
                data.profileId,
                data.apnData.apn,
                data.apnData.authType,
                data.apnData.mcc,
                data.apnData.mmsProxyPort,
                data.apnData.mmsProxyAddress,
                data.apnData.mmsc,
                data.apnData.mnc,
                data.apnData.name,
                data.apnData.proxyPort,
                data.apnData.proxyAddress,
                if (data.apnData is KnoxApnDto) (data.apnData as KnoxApnDto).serverAddress else null,
                if (data.apnData is KnoxApnDto) (data.apnData as KnoxApnDto).type else null,
                if (data.apnData is DeviceOwnerApnDto) (data.apnData as DeviceOwnerApnDto).types else null,
                data.apnData.user,
                data.apnData.password,
                if (data.apnData is DeviceOwnerApnDto) (data.apnData as DeviceOwnerApnDto).mvnoType else null,
                if (data.apnData is DeviceOwnerApnDto) (data.apnData as DeviceOwnerApnDto).networkTypes else null,
                if (data.apnData is DeviceOwnerApnDto) (data.apnData as DeviceOwnerApnDto).protocol else null,
                if (data.apnData is DeviceOwnerApnDto) (data.apnData as DeviceOwnerApnDto).roamingProtocol else null,
                if (data.apnData is DeviceOwnerApnDto) (data.apnData as DeviceOwnerApnDto).carrierId else null,
                if (data.apnData is KnoxApnDto) (data.apnData as KnoxApnDto).preferred else null
            )
        )
    }

    override fun setTimestamp(id: Int, timestamp: Long) {
        source.insertApn(RoomApnData(id, timestamp))
    }

    /**
     * Implemented by RoomApnDaoImpl over the apn_profile and apn tables.
     */
    interface ApnDataSource {
        fun getProfile(profileId: Int): RoomApnProfileData?
        fun deleteProfile(profileId: Int)
        fun deleteApnsForProfile(profileId: Int)
        fun countApns(profileId: Int): Long
        fun getApnIdForProfile(profileId: Int): Long?
        fun getAllApnIds(): ArrayList<Long?>
        fun insertProfile(data: RoomApnProfileData)
        fun insertApn(data: RoomApnData)
    }
}
