/*
 * RxJava Action whose construction integer selects the write. With 0 the DeviceManagementDto
 * payload is saved as a SyncRepository's schedule config. With 1 permissions are revoked for the
 * String payload through a DefaultAppSuspender. Any other value stores a Status as the development
 * mode status via MtpActions2.
 */
package app.profile

import devicemanagement.DeviceManagementDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.application.suspend.DefaultAppSuspender
import pl.solberia.mimetec.domain.mtp.MtpActions2

class SyncSaveRunnable(private val _id: Int, private val store: Any, private val payload: Any) : Action {
    override fun run() {
        when (_id) {
            0 -> (store as SyncRepository).localDao.setScheduleConfig(payload as DeviceManagementDto)
            1 -> (store as DefaultAppSuspender).applicationsPort.revokePermissions(payload as String)
            else -> (store as MtpActions2).databasePort.mtpStatusDao()
                .setDevelopmentModeStatus(payload as Status)
        }
    }
}
