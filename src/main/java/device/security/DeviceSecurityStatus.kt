/*
 * Answers device security queries from several sources: SELinux mode from the getenforce command,
 * storage encryption from DevicePolicyManager, a patch-date check through the injected
 * SecurityPatchSource, and two system properties read through SerialNumberReader. Every answer is
 * computed fresh on each call, and nothing is cached. The SELinux, patch and property checks catch
 * any exception and return a fixed fallback instead of throwing. The encryption check does not.
 */
package device.security

import android.app.admin.DevicePolicyManager
import app.devicecontrol.DateTimeFormatter
import app.security.SecurityStatusProvider
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Locale
import pl.solberia.mimetec.device.tool.SerialNumberReader
import pl.solberia.mimetec.domain.security.SeLinuxStatus
import pl.solberia.mimetec.domain.security.StorageEncryptionStatus

internal class DeviceSecurityStatus(
    private val dpm: DevicePolicyManager,
    private val calendarApi: DateTimeFormatter,
    private val securityPatch: SecurityPatchSource,
    private val deviceProperty: SerialNumberReader
) : SecurityStatusProvider {

    override fun getSeLinuxStatus(): SeLinuxStatus {
        return try {
            val process = Runtime.getRuntime().exec("getenforce")
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            // Only the first line of output is used, trimmed and lowercased, so "Enforcing\n"
            // becomes "enforcing". If there is no output, readLine returns null and the NPE falls
            // into the catch.
            val value = bufferedReader.use { it.readLine().trim().lowercase(Locale.ENGLISH) }
            // Output that matches no SeLinuxStatus value is reported as NOT_ENFORCING.
            return SeLinuxStatus.values().firstOrNull { it.value == value } ?: SeLinuxStatus.NOT_ENFORCING
        } catch (e: Exception) {
            // When the command cannot run or its output cannot be read, the result is ENFORCING
            // rather than NOT_ENFORCING.
            SeLinuxStatus.ENFORCING
        }
    }

    override fun getStorageEncryptionStatus(): StorageEncryptionStatus {
        return when (dpm.storageEncryptionStatus) {
            DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED -> StorageEncryptionStatus.UNSUPPORTED
            DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE -> StorageEncryptionStatus.INACTIVE
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING -> StorageEncryptionStatus.ACTIVATING
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE -> StorageEncryptionStatus.ACTIVE
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY -> StorageEncryptionStatus.ACTIVE_DEFAULT_KEY
            else -> StorageEncryptionStatus.ACTIVE_PER_USER
        }
    }

    // True when the security patch date is before 2017-09-05 or cannot be read
    override val isPasswordSet: Boolean get() {
        return try {
            // Both dates are parsed to midnight in the default time zone, so the comparison works
            // by day. For example, "2017-09-04" gives true and "2017-09-05" gives false. A string
            // that does not parse throws ParseException and reaches the catch.
            SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(securityPatch.readSecurityPatch()).time <
                    SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse("2017-09-05").time
        } catch (e: Exception) {
            true
        }
    }

    /**
     * True only when both warranty-bit properties are exactly "1"; a missing or different value in
     * either gives false.
     */
    override val isDeviceRooted: Boolean get() {
        return try {
            val warrantyBit = deviceProperty.getSystemProperty("ro.warranty_bit")
            val bootWarrantyBit = deviceProperty.getSystemProperty("ro.boot.warranty_bit")
            "1" == warrantyBit && "1" == bootWarrantyBit
        } catch (e: Exception) {
            // A failed property read counts as false.
            false
        }
    }
}
