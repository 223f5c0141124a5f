/*
 * Holds the DeviceCommandDeps that the boot receiver passes to its reboot commands.
 */
package pl.solberia.mimetec.app.receiver.bootcompleted

import pl.solberia.mimetec.domain.cmd.device.DeviceCommandDeps
import javax.inject.Inject

class RebootHandler @Inject constructor(
    val onDeviceRebooted: DeviceCommandDeps
)
