/*
 * Maps the LocalStateStore record operations onto Room tables, one table per device check, through
 * the ResponseQuery operations that the Room database's mtpResponseDao() supplies. Each write
 * turns a DTO into a row object and passes it to a per-table call. Most checks reduce their Status
 * or WifiMtpStatus to a single safe flag on the way in. Each read fetches all rows of one table
 * and rebuilds the DTOs into a new ArrayList. Every member goes through the lazily resolved dao,
 * so the Room database must be initialized before the first call on any of them.
 */
package pl.solberia.mimetec.core.database.room.data.dal.mtp

import app.mtp.dto.AdbMtpDto
import app.mtp.dto.BlueBorneVulnerabilityMtpDto
import app.mtp.dto.DevelopmentModeMtpDto
import app.mtp.dto.DeviceEncryptionMtpDto
import app.mtp.dto.KnoxWarrantyBitMtpDto
import app.mtp.dto.MockLocationMtpDto
import app.mtp.dto.NetworkChangeMtpDto
import app.mtp.dto.NetworkDto
import app.mtp.dto.PasswordMtpDto
import app.mtp.dto.RogueApMtpDto
import app.mtp.dto.SeLinuxEnforcingMtpDto
import app.mtp.dto.WifiMtpDto
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpAdbData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpBlueBorneVulnerabilityData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpDevelopmentModeData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpDeviceEncryptionData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpKnoxWarrantyBitData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpMockLocationData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpNetworkChangeData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpPasswordData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpRogueApData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpSeLinuxEnforcingData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomWifiData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import app.device.state.LocalStateStore

/**
 * Keeps no cached rows. Each list property runs a new query every time it is read, so two reads
 * can differ if rows were written in between.
 */
class RoomMtpResponseDao(private val solberiaRoom: RoomDatabaseManager) : LocalStateStore {

    // Resolved on first use; throws if the Room database has not been initialized yet.
    private val dao: ResponseQuery by lazy {
        // If this throws, lazy does not store the failure. A later access runs the resolution
        // again and succeeds once roomDatabase is non-null.
        solberiaRoom.roomDatabase?.mtpResponseDao() ?: throw RoomNotInitializedException.INSTANCE
    }
    /**
     * Row operations grouped by check. The insert methods below call replace* for most tables, but
     * save* for ADB, development mode and device encryption. Each get* call returns all rows of
     * its table.
     */
    interface ResponseQuery {
        fun deleteAdb(data: RoomMtpAdbData)
        fun saveAdb(data: RoomMtpAdbData)
        fun getSeLinuxItems(): ArrayList<RoomMtpSeLinuxEnforcingData>
        fun getAdbItems(): ArrayList<RoomMtpAdbData>
        fun deleteBlueBorne(data: RoomMtpBlueBorneVulnerabilityData)
        fun getBlueBorneVulnerabilities(): ArrayList<RoomMtpBlueBorneVulnerabilityData>
        fun replaceBlueBorne(data: RoomMtpBlueBorneVulnerabilityData)
        fun deletePassword(data: RoomMtpPasswordData)
        fun getPasswords(): ArrayList<RoomMtpPasswordData>
        fun replacePassword(data: RoomMtpPasswordData)
        fun deleteSeLinux(data: RoomMtpSeLinuxEnforcingData)
        fun getDeviceEncryptions(): ArrayList<RoomMtpDeviceEncryptionData>
        fun replaceSeLinux(data: RoomMtpSeLinuxEnforcingData)
        fun deleteWifi(data: RoomWifiData)
        fun getWifiList(): ArrayList<RoomWifiData>
        fun replaceWifi(data: RoomWifiData)
        fun deleteNetworkChange(data: RoomMtpNetworkChangeData)
        fun replaceNetworkChange(data: RoomMtpNetworkChangeData)
        fun getNetworkChanges(): ArrayList<RoomMtpNetworkChangeData>
        fun deleteDeviceEncryption(data: RoomMtpDeviceEncryptionData)
        fun getKnoxWarrantyBits(): ArrayList<RoomMtpKnoxWarrantyBitData>
        fun saveDeviceEncryption(data: RoomMtpDeviceEncryptionData)
        fun deleteMockLocation(data: RoomMtpMockLocationData)
        fun getMockLocations(): ArrayList<RoomMtpMockLocationData>
        fun replaceMockLocation(data: RoomMtpMockLocationData)
        fun deleteKnoxWarrantyBit(data: RoomMtpKnoxWarrantyBitData)
        fun getRogueAps(): ArrayList<RoomMtpRogueApData>
        fun replaceKnoxWarrantyBit(data: RoomMtpKnoxWarrantyBitData)
        fun deleteDevelopmentMode(data: RoomMtpDevelopmentModeData)
        fun getDevelopmentModes(): ArrayList<RoomMtpDevelopmentModeData>
        fun saveDevelopmentMode(data: RoomMtpDevelopmentModeData)
        fun deleteRogueAp(data: RoomMtpRogueApData)
        fun replaceRogueAp(data: RoomMtpRogueApData)
    }

    /**
     * Public access to the same lazy dao. The first read of it, from here or from any member
     * below, triggers the resolution and its possible RoomNotInitializedException.
     */
    val query get() = dao

    /**
     * Builds a row exactly as insertWifi does, from time, ssid, bssid and secure, and passes it to
     * deleteWifi. Every other update* method below is paired with its table's delete call in the
     * same way.
     */
    override fun updateWifi(data: WifiMtpDto) {
        query.deleteWifi(RoomWifiData(data.time, data.ssid, data.bssid, data.secure))
    }

    override fun insertWifi(data: WifiMtpDto) {
        query.replaceWifi(RoomWifiData(data.time, data.ssid, data.bssid, data.secure))
    }

    /**
     * A row with a null time throws NullPointerException from the !! assertion. A true safe flag
     * becomes Status.SAFE and false becomes Status.UNSAFE. An empty table gives an empty list.
     */
    override val developmentModeList: ArrayList<DevelopmentModeMtpDto> get() {
        return query.getDevelopmentModes().mapTo(ArrayList<DevelopmentModeMtpDto>()) { entity ->
            DevelopmentModeMtpDto(
                entity.time!!,
                if (entity.safe) Status.SAFE else Status.UNSAFE
            )
        }
    }

    /**
     * Flattens the nested network into separate ssid and bssid values. The three change flags are
     * stored as given.
     */
    override fun insertNetworkChange(data: NetworkChangeMtpDto) {
        query.replaceNetworkChange(
            RoomMtpNetworkChangeData(
                data.time,
                data.network.ssid,
                data.network.bssid,
                data.dnsChanged,
                data.proxyChanged,
                data.gatewayChanged
            )
        )
    }

    override fun updateNetworkChange(data: NetworkChangeMtpDto) {
        query.deleteNetworkChange(
            RoomMtpNetworkChangeData(
                data.time,
                data.network.ssid,
                data.network.bssid,
                data.dnsChanged,
                data.proxyChanged,
                data.gatewayChanged
            )
        )
    }

    /**
     * Unlike rogueApList, ssid and bssid are asserted non-null here too, so a row missing any of
     * time, ssid or bssid throws. The row's safe value is passed back as the DTO's last argument.
     */
    override val wifiList: ArrayList<WifiMtpDto> get() {
        return query.getWifiList().mapTo(ArrayList<WifiMtpDto>()) { entity ->
            WifiMtpDto(entity.time!!, entity.ssid!!, entity.bssid!!, entity.safe)
        }
    }

    /**
     * Only Status.SAFE becomes true, and any other status is stored as false. For example, an
     * UNSAFE entry is stored as false and reads back from mockLocationList as Status.UNSAFE.
     */
    override fun insertMockLocation(data: MockLocationMtpDto) {
        query.replaceMockLocation(RoomMtpMockLocationData(data.time, data.status == Status.SAFE))
    }

    override fun updateMockLocation(data: MockLocationMtpDto) {
        query.deleteMockLocation(RoomMtpMockLocationData(data.time, data.status == Status.SAFE))
    }

    /**
     * isSet is copied straight across with no Status mapping. A null time throws.
     */
    override val passwordList: ArrayList<PasswordMtpDto> get() {
        return query.getPasswords().mapTo(ArrayList<PasswordMtpDto>()) { entity ->
            PasswordMtpDto(entity.time!!, entity.isSet)
        }
    }

    /**
     * Compares against WifiMtpStatus.SAFE rather than Status.SAFE. Any other WifiMtpStatus is
     * stored as false and reads back from rogueApList as WifiMtpStatus.UNSAFE.
     */
    override fun insertRogueAp(data: RogueApMtpDto) {
        query.replaceRogueAp(
            RoomMtpRogueApData(data.time, data.ssid, data.bssid, data.status == WifiMtpStatus.SAFE)
        )
    }

    override fun updateRogueAp(data: RogueApMtpDto) {
        query.deleteRogueAp(
            RoomMtpRogueApData(data.time, data.ssid, data.bssid, data.status == WifiMtpStatus.SAFE)
        )
    }

    /**
     * Maps the safe flag to SAFE or UNSAFE as developmentModeList does. A null time throws.
     */
    override val seLinuxEnforcingList: ArrayList<SeLinuxEnforcingMtpDto> get() {
        return query.getSeLinuxItems().mapTo(ArrayList<SeLinuxEnforcingMtpDto>()) { entity ->
            SeLinuxEnforcingMtpDto(entity.time!!, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }

    override fun insertKnoxWarrantyBit(data: KnoxWarrantyBitMtpDto) {
        query.replaceKnoxWarrantyBit(RoomMtpKnoxWarrantyBitData(data.time, data.status == Status.SAFE))
    }

    override fun updateKnoxWarrantyBit(data: KnoxWarrantyBitMtpDto) {
        query.deleteKnoxWarrantyBit(RoomMtpKnoxWarrantyBitData(data.time, data.status == Status.SAFE))
    }

    /**
     * ssid and bssid are passed through without a non-null assertion, in the DTO's order of time,
     * status, ssid, bssid.
     */
    override val rogueApList: ArrayList<RogueApMtpDto> get() {
        return query.getRogueAps().mapTo(ArrayList<RogueApMtpDto>()) { entity ->
            RogueApMtpDto(
                entity.time!!,
                if (entity.safe) WifiMtpStatus.SAFE else WifiMtpStatus.UNSAFE,
                entity.ssid,
                entity.bssid
            )
        }
    }

    /**
     * Uses saveAdb rather than a replace* call. The status is reduced to a boolean as for mock
     * location.
     */
    override fun insertAdb(data: AdbMtpDto) {
        query.saveAdb(RoomMtpAdbData(data.time, data.status == Status.SAFE))
    }

    override fun updateAdb(data: AdbMtpDto) {
        query.deleteAdb(RoomMtpAdbData(data.time, data.status == Status.SAFE))
    }

    /**
     * isSet is stored as given, with no reduction through Status.
     */
    override fun insertPassword(data: PasswordMtpDto) {
        query.replacePassword(RoomMtpPasswordData(data.time, data.isSet))
    }

    override fun updatePassword(data: PasswordMtpDto) {
        query.deletePassword(RoomMtpPasswordData(data.time, data.isSet))
    }

    /**
     * Goes through saveDevelopmentMode, like insertAdb, rather than a replace* call.
     */
    override fun insertDevelopmentMode(data: DevelopmentModeMtpDto) {
        query.saveDevelopmentMode(RoomMtpDevelopmentModeData(data.time, data.status == Status.SAFE))
    }

    override fun updateDevelopmentMode(data: DevelopmentModeMtpDto) {
        query.deleteDevelopmentMode(RoomMtpDevelopmentModeData(data.time, data.status == Status.SAFE))
    }

    /**
     * A null time throws. The safe flag chooses between Status.SAFE and Status.UNSAFE.
     */
    override val adbList: ArrayList<AdbMtpDto> get() {
        return query.getAdbItems().mapTo(ArrayList<AdbMtpDto>()) { entity ->
            AdbMtpDto(entity.time!!, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }

    /**
     * Same time assertion and safe-to-Status mapping as adbList.
     */
    override val blueBorneVulnerabilityList: ArrayList<BlueBorneVulnerabilityMtpDto> get() {
        return query.getBlueBorneVulnerabilities().mapTo(ArrayList<BlueBorneVulnerabilityMtpDto>()) { entity ->
            BlueBorneVulnerabilityMtpDto(entity.time!!, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }

    override fun updateBlueBorneVulnerability(data: BlueBorneVulnerabilityMtpDto) {
        query.deleteBlueBorne(RoomMtpBlueBorneVulnerabilityData(data.time, data.status == Status.SAFE))
    }

    override fun insertBlueBorneVulnerability(data: BlueBorneVulnerabilityMtpDto) {
        query.replaceBlueBorne(RoomMtpBlueBorneVulnerabilityData(data.time, data.status == Status.SAFE))
    }

    /**
     * encrypted is copied as a boolean, without the Status mapping used by most other checks.
     */
    override val deviceEncryptionList: ArrayList<DeviceEncryptionMtpDto> get() {
        return query.getDeviceEncryptions().mapTo(ArrayList<DeviceEncryptionMtpDto>()) { entity ->
            DeviceEncryptionMtpDto(entity.time!!, entity.encrypted)
        }
    }

    override fun updateDeviceEncryption(data: DeviceEncryptionMtpDto) {
        query.deleteDeviceEncryption(RoomMtpDeviceEncryptionData(data.time, data.encrypted))
    }

    /**
     * Uses saveDeviceEncryption, making this the third check whose insert goes through a save*
     * call.
     */
    override fun insertDeviceEncryption(data: DeviceEncryptionMtpDto) {
        query.saveDeviceEncryption(RoomMtpDeviceEncryptionData(data.time, data.encrypted))
    }

    /**
     * NetworkChangeMtpDto takes dnsChanged, proxyChanged, gatewayChanged before the network, while the row holds
     * ssid and bssid first, so the arguments are reordered here.
     */
    override val networkChangeList: ArrayList<NetworkChangeMtpDto> get() {
        // Rebuilds the nested NetworkDto from the flat ssid and bssid values, the reverse of
        // insertNetworkChange. A null time throws.
        return query.getNetworkChanges().mapTo(ArrayList<NetworkChangeMtpDto>()) { entity ->
            NetworkChangeMtpDto(
                entity.time!!,
                entity.dnsChanged,
                entity.proxyChanged,
                entity.gatewayChanged,
                NetworkDto(entity.ssid, entity.bssid)
            )
        }
    }

    /**
     * Builds the row with the same SAFE-to-true reduction as insertSeLinuxEnforcing, then passes
     * it to deleteSeLinux.
     */
    override fun updateSeLinuxEnforcing(data: SeLinuxEnforcingMtpDto) {
        query.deleteSeLinux(RoomMtpSeLinuxEnforcingData(data.time, data.status == Status.SAFE))
    }

    override fun insertSeLinuxEnforcing(data: SeLinuxEnforcingMtpDto) {
        query.replaceSeLinux(RoomMtpSeLinuxEnforcingData(data.time, data.status == Status.SAFE))
    }

    /**
     * A null time throws. Any status other than SAFE written through insertKnoxWarrantyBit comes
     * back as UNSAFE.
     */
    override val knoxWarrantyBitList: ArrayList<KnoxWarrantyBitMtpDto> get() {
        return query.getKnoxWarrantyBits().mapTo(ArrayList<KnoxWarrantyBitMtpDto>()) { entity ->
            KnoxWarrantyBitMtpDto(entity.time!!, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }

    /**
     * Mirrors insertMockLocation's reduction, so only a stored true yields Status.SAFE.
     */
    override val mockLocationList: ArrayList<MockLocationMtpDto> get() {
        return query.getMockLocations().mapTo(ArrayList<MockLocationMtpDto>()) { entity ->
            MockLocationMtpDto(entity.time!!, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }
}
