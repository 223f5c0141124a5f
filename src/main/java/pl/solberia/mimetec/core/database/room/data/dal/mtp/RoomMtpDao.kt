package pl.solberia.mimetec.core.database.room.data.dal.mtp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.mtp.mapping.RoomMtpActionData
import app.mtp.mapping.toDomainAction as toRoomMtpDomainAction
import app.mtp.mapping.RoomMtpRelationData
import app.mtp.mapping.RoomReactionData
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.mtp.RoomMtpData
import pl.solberia.mimetec.core.database.room.data.model.mtp.RoomMtpNetworkConfigData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.MtpProfileDto
import profile.ReactionConfig
import profile.ReactionConfigWithNetworks
import profile.ReactionConfigWithRecipients
import profile.ReactionConfigWithValues
import app.device.state.DeviceStateStore

class RoomMtpDao(private val solberiaRoom: RoomDatabaseManager) :
    DeviceStateStore {

    /**
     * lazy rethrows RoomNotInitializedException on every access while roomDatabase is null, and
     * retries once the database is available.
     */
    private val dao by lazy {
        solberiaRoom.roomDatabase?.mtpDao()
            ?: throw RoomNotInitializedException.INSTANCE
    }

    /**
     * Only appends rows and never removes earlier ones, so reset() is what clears a previously
     * stored profile.
     */
    override fun setLicense(mtpProfile: MtpProfileDto) {
        dao.insertAll(mtpProfile)
    }

    /**
     * True when at least one action row exists; a profile with an empty configuration leaves this
     * false.
     */
    override fun isEnabled(): Boolean {
        return dao.count() > 0
    }

    /**
     * The safe cast yields null when the mapped config is not ReactionConfigWithValues, even if a
     * row exists.
     */
    override fun getDeviceInfo(): ReactionConfigWithValues? =
        dao.findAction(ActionType.APP_INSTALL.rawName)
            ?.toDomainAction() as? ReactionConfigWithValues

    override fun getContent(): ReactionConfig? =
        dao.findAction(ActionType.WIFI_UNSECURE.rawName)?.toDomainAction()

    override fun getApplications(): ReactionConfig? =
        dao.findAction(ActionType.PROXY_CHANGED.rawName)?.toDomainAction()

    /**
     * Null when the mapped config is not ReactionConfigWithRecipients, even if a row exists.
     */
    override fun getDeviceConfig(): ReactionConfigWithRecipients? =
        dao.findAction(ActionType.DEVICE_ADMIN.rawName)?.toDomainAction() as? ReactionConfigWithRecipients

    override fun getSelinuxConfig(): ReactionConfig? =
        dao.findAction(ActionType.SELINUX_NOT_ENFORCING.rawName)?.toDomainAction()

    override fun getSecurity(): ReactionConfig? =
        dao.findAction(ActionType.LOCATION_MOCK_ENABLED.rawName)?.toDomainAction()

    override fun getNetwork(): ReactionConfig? =
        dao.findAction(ActionType.DNS_CHANGED.rawName)?.toDomainAction()

    override fun getPolicy(): ReactionConfig? =
        dao.findAction(ActionType.KNOX_WARRANTY_BIT.rawName)?.toDomainAction()

    override fun getConnection(): ReactionConfig? =
        dao.findAction(ActionType.ROOT_CRITICAL.rawName)?.toDomainAction()

    override fun getCertificates(): ReactionConfig? =
        dao.findAction(ActionType.USB_DEBUG.rawName)?.toDomainAction()

    override fun getRestrictions(): ReactionConfig? =
        dao.findAction(ActionType.ROOT_UNSAFE.rawName)?.toDomainAction()

    override fun getKiosk(): ReactionConfig? =
        dao.findAction(ActionType.DEVICE_UNENCRYPTED.rawName)?.toDomainAction()

    override fun getPolicies(): ReactionConfig? =
        dao.findAction(ActionType.GATEWAY_CHANGED.rawName)?.toDomainAction()

    override fun getSettings(): ReactionConfig? =
        dao.findAction(ActionType.DEVELOPMENT_MODE.rawName)?.toDomainAction()

    /**
     * Null when the mapped config is not ReactionConfigWithNetworks, even if a row exists.
     */
    override fun getProfile(): ReactionConfigWithNetworks? =
        dao.findAction(ActionType.ROGUE_AP.rawName)?.toDomainAction() as? ReactionConfigWithNetworks

    override fun getSchedule(): ReactionConfig? =
        dao.findAction(ActionType.NO_PASSWORD.rawName)?.toDomainAction()

    override fun getHeartbeat(): ReactionConfig? =
        dao.findAction(ActionType.BLUE_BORNE.rawName)?.toDomainAction()

    override fun reset() {
        dao.clear()
    }


    @Dao
    abstract class RoomMtpDaoBase {
        // Stores each action with its reaction, then links the action's network configs by the inserted row id.
        open fun insertAll(mtpProfile: MtpProfileDto) {
            mtpProfile.configuration.forEach {
                // The generated row id is the parent key for this action's network configs, so the
                // action row must be inserted before them.
                val actionId = insertData(
                    RoomMtpData(
                        action = RoomMtpActionData(
                            type = it.action.type.rawName,
                            list = it.action.list
                        ),
                        reaction = RoomReactionData(
                            type = it.reaction.type.rawName,
                            phoneNumber = it.reaction.phoneNumber,
                            message = it.reaction.message
                        )
                    )
                )
                // A null networkConfigs list adds no rows; a null entry still adds a row with null
                // ssid and macAddresses.
                it.action.safeNetworkConfigs?.forEach {
                    insertNetworkConfig(
                        RoomMtpNetworkConfigData(
                            parentPk = actionId,
                            ssid = it?.ssid,
                            macAddresses = it?.macAddresses,
                        )
                    )
                }
            }
        }

        @Insert
        abstract fun insertData(device: RoomMtpData): Long

        @Insert
        abstract fun insertNetworkConfig(netConfig: RoomMtpNetworkConfigData)

        /**
         * Room fills the relation with a second query, and the transaction keeps both reads
         * consistent.
         */
        @Transaction
        @Query("SELECT * FROM mtp_profile WHERE action_type = :type")
        abstract fun findAction(type: String?): RoomMtpRelationData?

        @Query("DELETE FROM mtp_profile")
        abstract fun clear()

        /**
         * Backs isEnabled(), so any stored row counts.
         */
        @Query("SELECT COUNT(*) FROM mtp_profile")
        abstract fun count(): Int
    }

    private fun RoomMtpRelationData.toDomainAction(): ReactionConfig {
        return toRoomMtpDomainAction()
    }
}
