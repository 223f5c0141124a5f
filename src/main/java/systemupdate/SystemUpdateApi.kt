package systemupdate

import pl.solberia.mimetec.domain.status.update.UpdateStatus

/**
 * Sets the device's system update policy and reads the pending update
 * (admin.settings.SystemUpdatePolicyController).
 */
interface SystemUpdateApi {
    fun setAutomaticInstallPolicy()
    fun setWindowedInstallPolicy(windowStart: Int, windowEnd: Int)
    fun setPostponeInstallPolicy()
    fun clear()
    fun getUpdateStatus(): UpdateStatus

    // The names the device owner's security policy calls for the policy's modes.
    fun setAutomatic() = setAutomaticInstallPolicy()
    fun setWindowed(windowStart: Int, windowEnd: Int) = setWindowedInstallPolicy(windowStart, windowEnd)
    fun setPostponed() = setPostponeInstallPolicy()
}
