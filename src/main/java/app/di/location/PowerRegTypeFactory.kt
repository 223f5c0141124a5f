/*
 * Provides a MovingLocationSpecification, built on each get() from the resolved StatusChecker and
 * RegTypeProvider.
 */
package app.di.location

import app.devicecontrol.StatusChecker
import app.location.spec.MovingLocationSpecification
import app.install.helpers.AppInstallHelpers
import javax.inject.Provider
import pl.solberia.mimetec.domain.RegTypeProvider

class PowerRegTypeFactory(private val module: AppInstallHelpers,
                          private val powerManagementApi: Provider<StatusChecker>,
                          private val regTypeProvider: Provider<RegTypeProvider>) : Provider<MovingLocationSpecification> {
    override fun get(): MovingLocationSpecification {
        // The status checker goes first and the reg type provider second, matching the
        // constructor.
        return MovingLocationSpecification(powerManagementApi.get(), regTypeProvider.get())
    }
}
