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
}
