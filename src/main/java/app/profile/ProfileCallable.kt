/*
 * Callable whose construction integer chooses the result. With 0 it returns the stored schedule
 * config from a SyncRepository. Any other value returns an MtpActions2 development-mode config.
 */
package app.profile

import devicemanagement.DeviceManagementDto
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.mtp.MtpActions2

public class ProfileCallable(private val _id: Int, private val store: Any) : Callable<Any?> {
    override fun call(): Any? {
        return when (_id) {
            0 -> {
                store as SyncRepository
                // When no config is stored, a new empty DeviceManagementDto is saved and then
                // returned, so later calls read the stored copy.
                store.localDao.getScheduleConfig() ?: DeviceManagementDto().apply {
                    store.localDao.setScheduleConfig(this)
                }
            }
            else -> (store as MtpActions2).databasePort.logger.getDevelopmentModeConfig()
        }
    }
}
