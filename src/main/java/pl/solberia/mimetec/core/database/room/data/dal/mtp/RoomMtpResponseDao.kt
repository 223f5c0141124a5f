package pl.solberia.mimetec.core.database.room.data.dal.mtp

import dto.AdbMtpDto
import dto.BlueBorneVulnerabilityMtpDto
import dto.DevelopmentModeMtpDto
import dto.DeviceEncryptionMtpDto
import dto.KnoxWarrantyBitMtpDto
import dto.MockLocationMtpDto
import dto.NetworkChangeMtpDto
import dto.NetworkDto
import dto.PasswordMtpDto
import dto.RogueApMtpDto
import dto.SeLinuxEnforcingMtpDto
import dto.WifiMtpDto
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
 * Maps each LocalStateStore DTO to a Room row and back. Status enums are stored as a Boolean that
 * is true only for SAFE, so any other status value is written as false and read back as UNSAFE.
 */
class RoomMtpResponseDao(private val solberiaRoom: RoomDatabaseManager) : LocalStateStore {

    // Resolved on first use; throws if the Room database has not been initialized yet.
    private val dao: ResponseQuery by lazy {
        // If this throws, Kotlin's lazy caches nothing, so the next access to query tries the
        // database again instead of failing for good.
        solberiaRoom.roomDatabase?.mtpResponseDao() ?: throw RoomNotInitializedException.instance
    }
    interface ResponseQuery {
        fun replaceAdb(data: RoomMtpAdbData)
        fun saveAdb(data: RoomMtpAdbData)
        fun getAdbItems(): ArrayList<RoomMtpSeLinuxEnforcingData>
        fun getWifiItems(): ArrayList<RoomMtpAdbData>
        fun replaceBlueBorne(data: RoomMtpBlueBorneVulnerabilityData)
        fun getPasswords(): ArrayList<RoomMtpBlueBorneVulnerabilityData>
        fun saveBlueBorne(data: RoomMtpBlueBorneVulnerabilityData)
        fun replacePassword(data: RoomMtpPasswordData)
        fun getMockLocations(): ArrayList<RoomMtpPasswordData>
        fun savePassword(data: RoomMtpPasswordData)
        fun replaceSeLinux(data: RoomMtpSeLinuxEnforcingData)
        fun getSeLinuxItems(): ArrayList<RoomMtpDeviceEncryptionData>
        fun saveSeLinux(data: RoomMtpSeLinuxEnforcingData)
        fun replaceWifi(data: RoomWifiData)
        fun getWifiList(): ArrayList<RoomWifiData>
        fun saveWifi(data: RoomWifiData)
        fun replaceNetworkChange(data: RoomMtpNetworkChangeData)
        fun saveNetworkChange(data: RoomMtpNetworkChangeData)
        fun getBlueBorneVulnerabilities(): ArrayList<RoomMtpNetworkChangeData>
        fun replaceDeviceEncryption(data: RoomMtpDeviceEncryptionData)
        fun getDeviceEncryptions(): ArrayList<RoomMtpKnoxWarrantyBitData>
        fun saveDeviceEncryption(data: RoomMtpDeviceEncryptionData)
        fun replaceMockLocation(data: RoomMtpMockLocationData)
        fun getDevelopmentModes(): ArrayList<RoomMtpMockLocationData>
        fun saveMockLocation(data: RoomMtpMockLocationData)
        fun replaceKnoxWarrantyBit(data: RoomMtpKnoxWarrantyBitData)
        fun getKnoxWarrantyBits(): ArrayList<RoomMtpRogueApData>
        fun saveKnoxWarrantyBit(data: RoomMtpKnoxWarrantyBitData)
        fun replaceDevelopmentMode(data: RoomMtpDevelopmentModeData)
        fun getRogueAps(): ArrayList<RoomMtpDevelopmentModeData>
        fun saveDevelopmentMode(data: RoomMtpDevelopmentModeData)
        fun replaceRogueAp(data: RoomMtpRogueApData)
        fun saveRogueAp(data: RoomMtpRogueApData)
    }

    /**
     * Every call below goes through this, so the first read or write on an uninitialized database
     * throws here rather than at construction.
     */
    val query get() = dao

    override fun setRootState(data: WifiMtpDto) {
        // RoomWifiData takes time, ssid, bssid, secure by position, so reordering its constructor
        // would silently swap the ssid and bssid columns.
        query.replaceWifi(RoomWifiData(data.time, data.ssid, data.bssid, data.secure))
    }

    override fun insertRoot(data: WifiMtpDto) {
        query.saveWifi(RoomWifiData(data.time, data.ssid, data.bssid, data.secure))
    }

    /**
     * mapTo fills a new ArrayList on every call, so an empty table yields an empty list, never
     * null, and callers may modify the result freely.
     */
    override fun getAllRoots(): ArrayList<DevelopmentModeMtpDto> {
        return query.getRogueAps().mapTo(ArrayList<DevelopmentModeMtpDto>()) { entity ->
            DevelopmentModeMtpDto(
                entity.time,
                if (entity.safe) Status.SAFE else Status.UNSAFE
            )
        }
    }

    /**
     * The nested NetworkDto is flattened into separate ssid and bssid columns; getProfileList
     * rebuilds it from those two fields.
     */
    override fun setCommandList(data: NetworkChangeMtpDto) {
        query.saveNetworkChange(
            RoomMtpNetworkChangeData(
                data.time,
                data.network.ssid,
                data.network.bssid,
                data.connected,
                data.secure,
                data.safe
            )
        )
    }

    override fun insertCommand(data: NetworkChangeMtpDto) {
        query.replaceNetworkChange(
            RoomMtpNetworkChangeData(
                data.time,
                data.network.ssid,
                data.network.bssid,
                data.connected,
                data.secure,
                data.safe
            )
        )
    }

    override fun getCommands(): ArrayList<WifiMtpDto> {
        return query.getWifiList().mapTo(ArrayList<WifiMtpDto>()) { entity ->
            WifiMtpDto(entity.time, entity.ssid, entity.bssid, entity.secure)
        }
    }

    /**
     * Only Status.SAFE is stored as true; every other status collapses to false.
     */
    override fun insertSchedule(data: MockLocationMtpDto) {
        query.saveMockLocation(RoomMtpMockLocationData(data.time, data.status == Status.SAFE))
    }

    override fun updateSchedule(data: MockLocationMtpDto) {
        query.replaceMockLocation(RoomMtpMockLocationData(data.time, data.status == Status.SAFE))
    }

    override fun getApplicationList(): ArrayList<PasswordMtpDto> {
        return query.getMockLocations().mapTo(ArrayList<PasswordMtpDto>()) { entity ->
            PasswordMtpDto(entity.time, entity.isSet)
        }
    }

    /**
     * Rogue AP rows use WifiMtpStatus, not Status, and again only SAFE becomes true.
     */
    override fun insertApplication(data: RogueApMtpDto) {
        query.saveRogueAp(
            RoomMtpRogueApData(data.time, data.ssid, data.bssid, data.status == WifiMtpStatus.SAFE)
        )
    }

    override fun updateApplication(data: RogueApMtpDto) {
        query.replaceRogueAp(
            RoomMtpRogueApData(data.time, data.ssid, data.bssid, data.status == WifiMtpStatus.SAFE)
        )
    }

    override fun getAllNetworks(): ArrayList<SeLinuxEnforcingMtpDto> {
        return query.getAdbItems().mapTo(ArrayList<SeLinuxEnforcingMtpDto>()) { entity ->
            SeLinuxEnforcingMtpDto(entity.time, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }

    override fun insertNetwork(data: KnoxWarrantyBitMtpDto) {
        query.saveKnoxWarrantyBit(RoomMtpKnoxWarrantyBitData(data.time, data.status == Status.SAFE))
    }

    override fun updateNetwork(data: KnoxWarrantyBitMtpDto) {
        query.replaceKnoxWarrantyBit(RoomMtpKnoxWarrantyBitData(data.time, data.status == Status.SAFE))
    }

    /**
     * RogueApMtpDto takes status before ssid and bssid, unlike the row's field order, so these
     * arguments cannot simply be copied across in row order.
     */
    override fun getPendingStatuses(): ArrayList<RogueApMtpDto> {
        return query.getKnoxWarrantyBits().mapTo(ArrayList<RogueApMtpDto>()) { entity ->
            RogueApMtpDto(
                entity.time,
                if (entity.safe) WifiMtpStatus.SAFE else WifiMtpStatus.UNSAFE,
                entity.ssid,
                entity.bssid
            )
        }
    }

    override fun insertCertificate(data: AdbMtpDto) {
        query.saveAdb(RoomMtpAdbData(data.time, data.status == Status.SAFE))
    }

    override fun updateCertificate(data: AdbMtpDto) {
        query.replaceAdb(RoomMtpAdbData(data.time, data.status == Status.SAFE))
    }

    /**
     * The password flag is stored as is, with no SAFE/UNSAFE translation.
     */
    override fun insertStatus(data: PasswordMtpDto) {
        query.savePassword(RoomMtpPasswordData(data.time, data.isSet))
    }

    override fun updateStatus(data: PasswordMtpDto) {
        query.replacePassword(RoomMtpPasswordData(data.time, data.isSet))
    }

    override fun insertSetting(data: DevelopmentModeMtpDto) {
        query.saveDevelopmentMode(RoomMtpDevelopmentModeData(data.time, data.status == Status.SAFE))
    }

    override fun updateSetting(data: DevelopmentModeMtpDto) {
        query.replaceDevelopmentMode(RoomMtpDevelopmentModeData(data.time, data.status == Status.SAFE))
    }

    override fun getAllCertificates(): ArrayList<AdbMtpDto> {
        return query.getWifiItems().mapTo(ArrayList<AdbMtpDto>()) { entity ->
            AdbMtpDto(entity.time, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }

    override fun getPendingCommands(): ArrayList<BlueBorneVulnerabilityMtpDto> {
        return query.getPasswords().mapTo(ArrayList<BlueBorneVulnerabilityMtpDto>()) { entity ->
            BlueBorneVulnerabilityMtpDto(entity.time, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }

    override fun updateLocation(data: BlueBorneVulnerabilityMtpDto) {
        query.replaceBlueBorne(RoomMtpBlueBorneVulnerabilityData(data.time, data.status == Status.SAFE))
    }

    override fun insertLocation(data: BlueBorneVulnerabilityMtpDto) {
        query.saveBlueBorne(RoomMtpBlueBorneVulnerabilityData(data.time, data.status == Status.SAFE))
    }

    /**
     * The encrypted flag passes straight through in both directions; no status enum is involved.
     */
    override fun getAllLocations(): ArrayList<DeviceEncryptionMtpDto> {
        return query.getSeLinuxItems().mapTo(ArrayList<DeviceEncryptionMtpDto>()) { entity ->
            DeviceEncryptionMtpDto(entity.time, entity.encrypted)
        }
    }

    override fun updateProfile(data: DeviceEncryptionMtpDto) {
        query.replaceDeviceEncryption(RoomMtpDeviceEncryptionData(data.time, data.encrypted))
    }

    override fun insertProfile(data: DeviceEncryptionMtpDto) {
        query.saveDeviceEncryption(RoomMtpDeviceEncryptionData(data.time, data.encrypted))
    }

    /**
     * NetworkChangeMtpDto takes connected, secure, safe before the network, while the row holds
     * ssid and bssid first, so the arguments are reordered here.
     */
    override fun getProfileList(): ArrayList<NetworkChangeMtpDto> {
        return query.getBlueBorneVulnerabilities().mapTo(ArrayList<NetworkChangeMtpDto>()) { entity ->
            NetworkChangeMtpDto(
                entity.time,
                entity.connected,
                entity.secure,
                entity.safe,
                NetworkDto(entity.ssid, entity.bssid)
            )
        }
    }

    override fun updatePolicy(data: SeLinuxEnforcingMtpDto) {
        query.replaceSeLinux(RoomMtpSeLinuxEnforcingData(data.time, data.status == Status.SAFE))
    }

    override fun insertPolicy(data: SeLinuxEnforcingMtpDto) {
        query.saveSeLinux(RoomMtpSeLinuxEnforcingData(data.time, data.status == Status.SAFE))
    }

    override fun getPolicies(): ArrayList<KnoxWarrantyBitMtpDto> {
        return query.getDeviceEncryptions().mapTo(ArrayList<KnoxWarrantyBitMtpDto>()) { entity ->
            KnoxWarrantyBitMtpDto(entity.time, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }

    override fun getCertificateList(): ArrayList<MockLocationMtpDto> {
        return query.getDevelopmentModes().mapTo(ArrayList<MockLocationMtpDto>()) { entity ->
            MockLocationMtpDto(entity.time, if (entity.safe) Status.SAFE else Status.UNSAFE)
        }
    }
}
