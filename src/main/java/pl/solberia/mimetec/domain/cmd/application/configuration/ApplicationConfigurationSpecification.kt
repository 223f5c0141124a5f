/*
 * Checks that a configuration command may proceed for a package. The registration type must be
 * AFW_BYOD or AFW_DEVICE_OWNER, and then two AppInfo flags are read through the application
 * manager.
 */
package pl.solberia.mimetec.domain.cmd.application.configuration

import app.devicecontrol.FlagChecker
import app.management.AppInfo
import app.management.ApplicationManager
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

class ApplicationConfigurationSpecification(
    private val regTypeProvider: SolberiaRepositoryHolder,
    val keyguardApi: FlagChecker,
    private val applicationsPort: ApplicationManager
) {
    fun checkInstalledAndEnabled(packageName: String) {
        require(regTypeProvider.repo.getRegistrationType() in arrayOf(RegType.AFW_BYOD, RegType.AFW_DEVICE_OWNER)) { "Device or profile owner is required" }
        // Order matters: if this check fails, it throws the not-installed error before the enabled
        // flag is read.
        if (!applicationsPort.withConfiguration(packageName, AppInfo::isRunning)) throw ApplicationNotInstalledException
        if (!applicationsPort.withConfiguration(packageName, AppInfo::isEnabled)) throw ApplicationNotEnabledException
    }
}
