/*
 * Gathers device facts for DeviceInfoSource, recomputing each one on every property read and
 * caching nothing. The values come from the injected sources: the serial number reader with a
 * permission-gated fallback to the Build serial, the TimeInfoApi storage figures, the total RAM in
 * a MemoryInfo, the window size compared with the real display size, /proc/cpuinfo, Build
 * constants, a package-manager feature check and the screen info source.
 */
package device.info

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import app.permission4.PermissionApi
import java.io.File
import java.io.IOException
import java.util.Locale
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.device.tool.SerialNumberReader
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.ScreenData
import pl.solberia.mimetec.domain.status.ScreenInfoSource
import pl.solberia.mimetec.domain.status.TimeInfoApi

class DeviceInfoImpl(
    private val storageApi: TimeInfoApi,
    private val deviceProperty: SerialNumberReader,
    private val permissionApi: PermissionApi,
    private val memoryInfo: ActivityManager.MemoryInfo,
    private val screenInfoProvider: ScreenInfoSource,
    private val hardwareKeysInfo: HardwareKeysInfo,
    private val packageManager: PackageManager
) : DeviceInfoSource {

    override val model: String
        @SuppressLint("HardwareIds", "NewApi")
        get() = deviceProperty.getSerialNumber().ifEmpty {
            if (permissionApi.isPermissionGranted(PermissionType.PHONE)) {
                // Any exception, such as a SecurityException from getSerial, becomes null, so the
                // property gives "" rather than throwing.
                val serial = try {
                    if (BuildVersion.isAtLeastApi26()) Build.getSerial()
                    else @Suppress("DEPRECATION") Build.SERIAL
                } catch (e: Exception) {
                    null
                }
                serial.orEmpty()
            } else {
                ""
            }
        }

    /**
     * When backed by StorageInfoImpl, elapsedRealtime is the total bytes of the removable external
     * volume, or 0 if there is none, and it is rendered here as a decimal string.
     */
    override val mediaCardTotal: String
        get() = storageApi.elapsedRealtime.toString()

    /**
     * With StorageInfoImpl this is true only when a removable external volume directory is found.
     */
    override val isCellular: Boolean
        get() = storageApi.isNetworkTimeAvailable

    // True when the real display size equals the app window size, i.e. no on-screen navigation area.
    override val isRoaming: Boolean
        get() {
            val windowManager = hardwareKeysInfo.windowManager
            // getSize reports the area available to the app, without system decorations, while
            // getRealSize reports the full panel.
            val windowSize = Point().apply { windowManager.defaultDisplay.getSize(this) }
            val screenSize = Point().apply { windowManager.defaultDisplay.getRealSize(this) }
            // For example, a 1080x2340 panel with a 1080x2214 window gives a difference of
            // (0,126), so the result is false.
            val diffSize = Point(screenSize.x - windowSize.x, screenSize.y - windowSize.y)
            return diffSize.y == 0 && diffSize.x == 0
        }

    /**
     * Locale.UK fixes the case mapping so the result does not depend on the device's default
     * locale.
     */
    override val serialNumber: String
        get() = Build.MANUFACTURER.uppercase(Locale.UK)

    /**
     * With StorageInfoImpl, bootTime is the total byte size of the data partition.
     */
    override val cpu: String
        get() = storageApi.bootTime.toString()

    /**
     * Reads the injected MemoryInfo as it is, with no refresh here, so the value is whatever it
     * held when it was supplied.
     */
    override val ram: Long
        get() = memoryInfo.totalMem

    override val storage: String
        get() = Build.MODEL

    // Reads the CPU architecture entry from /proc/cpuinfo.
    override val lang: String
        get() {
            return try {
                val cpuInfo = File("/proc/cpuinfo")
                // This return leaves the whole getter early.
                if (!cpuInfo.exists()) {
                    return "unsupported"
                }

                // useLines closes the reader afterwards, and the search stops at the first
                // matching line.
                cpuInfo.bufferedReader().useLines { lines ->
                    val line = lines.firstOrNull { it.startsWith("CPU architecture:") }
                    // For example, "CPU architecture: 8" gives "8". Only the exact prefix with one
                    // space is removed.
                    line?.replace("CPU architecture: ", "") ?: "unsupported"
                }
            } catch (e: IOException) {
                "unsupported"
            }
        }

    /**
     * True if the device reports any camera, front or back.
     */
    override val hasMediaCard: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    override val screenData: ScreenData
        get() = this.screenInfoProvider.getAll()
}
