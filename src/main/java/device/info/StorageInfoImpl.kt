/*
 * Reports storage sizes in bytes through TimeInfoApi. Three values use a removable external volume
 * and fall back to 0 (or false) when none is found. Two use the data partition. Every read builds
 * a fresh StatFs, so the values are current.
 */
package device.info

import android.content.Context
import android.os.Environment
import android.os.StatFs
import pl.solberia.mimetec.domain.status.TimeInfoApi

class StorageInfoImpl(private val context: Context) : TimeInfoApi {

    override val isNetworkTimeAvailable: Boolean
        get() = findExternalStatFs() != null

    override val uptimeMillis: Long
        get() = findExternalStatFs()?.freeBytes ?: 0

    override val elapsedRealtime: Long
        get() = findExternalStatFs()?.totalBytes ?: 0

    override val bootTime: Long
        get() {
            val stats = StatFs(Environment.getDataDirectory().path)
            // Total is block size times block count. For example, 4096 × 1,000,000 gives
            // 4,096,000,000 bytes.
            return stats.blockSizeLong * stats.blockCountLong
        }

    override val realtime: Long
        get() {
            val stats = StatFs(Environment.getDataDirectory().path)
            // availableBlocksLong counts only the blocks usable by apps.
            return stats.blockSizeLong * stats.availableBlocksLong
        }

    private fun findExternalStatFs(): StatFs? {
        // The returned array can hold null entries for volumes that are not currently available.
        val externalFilesDirs = context.getExternalFilesDirs(null)

        return externalFilesDirs
            .filterNotNull()
            .find { it.isDirectory && Environment.isExternalStorageRemovable(it) }
            ?.let { StatFs(it.path) }
    }
}
