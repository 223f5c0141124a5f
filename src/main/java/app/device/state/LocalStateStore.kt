/*
 * Declares storage for MTP check results across eleven check types. Each type has a list property
 * plus insert and update methods that take a single DTO of that type. The lists are typed as
 * java.util.ArrayList, so implementations hand back a mutable list type rather than a read-only
 * List. How update finds the record it changes is left to implementations.
 */
package app.device.state

import app.mtp.dto.AdbMtpDto
import app.mtp.dto.BlueBorneVulnerabilityMtpDto
import app.mtp.dto.DevelopmentModeMtpDto
import app.mtp.dto.DeviceEncryptionMtpDto
import app.mtp.dto.KnoxWarrantyBitMtpDto
import app.mtp.dto.MockLocationMtpDto
import app.mtp.dto.NetworkChangeMtpDto
import app.mtp.dto.PasswordMtpDto
import app.mtp.dto.RogueApMtpDto
import app.mtp.dto.SeLinuxEnforcingMtpDto
import app.mtp.dto.WifiMtpDto

import java.util.ArrayList

interface LocalStateStore {
    /**
     * Every group below repeats this shape: read the whole list, add one record with insert,
     * change one record with update.
     */
    val adbList: ArrayList<AdbMtpDto>
    fun insertAdb(adb: AdbMtpDto)
    fun updateAdb(adb: AdbMtpDto)

    val blueBorneVulnerabilityList: ArrayList<BlueBorneVulnerabilityMtpDto>
    fun insertBlueBorneVulnerability(vulnerability: BlueBorneVulnerabilityMtpDto)
    fun updateBlueBorneVulnerability(vulnerability: BlueBorneVulnerabilityMtpDto)

    val developmentModeList: ArrayList<DevelopmentModeMtpDto>
    fun insertDevelopmentMode(developmentMode: DevelopmentModeMtpDto)
    fun updateDevelopmentMode(developmentMode: DevelopmentModeMtpDto)

    val deviceEncryptionList: ArrayList<DeviceEncryptionMtpDto>
    fun insertDeviceEncryption(encryption: DeviceEncryptionMtpDto)
    fun updateDeviceEncryption(encryption: DeviceEncryptionMtpDto)

    val knoxWarrantyBitList: ArrayList<KnoxWarrantyBitMtpDto>
    fun insertKnoxWarrantyBit(warrantyBit: KnoxWarrantyBitMtpDto)
    fun updateKnoxWarrantyBit(warrantyBit: KnoxWarrantyBitMtpDto)

    val mockLocationList: ArrayList<MockLocationMtpDto>
    fun insertMockLocation(mockLocation: MockLocationMtpDto)
    fun updateMockLocation(mockLocation: MockLocationMtpDto)

    val networkChangeList: ArrayList<NetworkChangeMtpDto>
    fun insertNetworkChange(networkChange: NetworkChangeMtpDto)
    fun updateNetworkChange(networkChange: NetworkChangeMtpDto)

    val passwordList: ArrayList<PasswordMtpDto>
    fun insertPassword(password: PasswordMtpDto)
    fun updatePassword(password: PasswordMtpDto)

    val rogueApList: ArrayList<RogueApMtpDto>
    fun insertRogueAp(rogueAp: RogueApMtpDto)
    fun updateRogueAp(rogueAp: RogueApMtpDto)

    val seLinuxEnforcingList: ArrayList<SeLinuxEnforcingMtpDto>
    fun insertSeLinuxEnforcing(seLinux: SeLinuxEnforcingMtpDto)
    fun updateSeLinuxEnforcing(seLinux: SeLinuxEnforcingMtpDto)

    /**
     * Wi-Fi and rogue AP results are kept in separate lists with their own DTO types.
     */
    val wifiList: ArrayList<WifiMtpDto>
    fun insertWifi(wifi: WifiMtpDto)
    fun updateWifi(wifi: WifiMtpDto)
}
