/*
 * Declares the storage contract for kiosk state, covering configuration, settings, status history,
 * the package list, lock and unlock state, and login state. Getters for data, settings, the add
 * command and unlock time may return null, so callers must handle absence.
 */
package pl.solberia.mimetec.domain.kiosk

import java.util.ArrayList
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

interface KioskRepository {

    fun getData(): KioskData?

    fun getSettings(): KioskSettings?

    fun getHistory(): List<KioskStatusData>

    fun setData(data: KioskData)

    fun getAddCommand(): KioskProfileAddData?

    fun setKioskApp(packageName: String)

    /**
     * KioskErrorConsumer calls this with false whenever a kiosk error reaches it.
     */
    fun setEnabled(enabled: Boolean)

    fun clearData()

    fun getPackages(): List<String>

    fun removeApp(packageName: String)

    fun setSettings(settings: KioskSettings)

    fun getUnlockTime(): Long?

    fun setUnlockTime(unlock: Long)

    fun clearLoginState()

    fun isLocked(): Boolean

    fun setLocked(locked: Boolean)

    fun reset()

    fun clearStatus()

    fun setStatus(status: KioskStatusData)

    fun setStatusData(statusData: KioskStatusData)
}
