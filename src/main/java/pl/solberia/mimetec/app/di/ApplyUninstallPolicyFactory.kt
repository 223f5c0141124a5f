/*
 * Creates the command-layer ApplicationManager, imported here as UninstallPolicyCommand, from an
 * application manager port, an uninstall policy manager and a logger. Two of the providers arrive
 * as concrete factory classes and are kept as plain Provider fields. Each get() resolves all three
 * and constructs a new command.
 */
package pl.solberia.mimetec.app.di

import app.management.AppLogger
import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.application.ApplicationManager as UninstallPolicyCommand
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortFactory
import app.uninstall3.UninstallPolicyManager

class ApplyUninstallPolicyFactory(
    module: AppModule,
    applicationsPortProvider: ApplicationsPortFactory,
    applyUninstallPolicyProvider: Provider<UninstallPolicyManager>,
    loggerProvider: ApplicationsLoggerFactory,
) : Provider<UninstallPolicyCommand> {
    @JvmField val module: AppModule = module
    /**
     * ApplicationsOutputAdapterProvider is accepted directly and stored under the Provider
     * interface, so get() works only through Provider.get().
     */
    @JvmField val applicationsPortProvider: Provider<ApplicationManager> = applicationsPortProvider
    @JvmField val applyUninstallPolicyProvider: Provider<UninstallPolicyManager> = applyUninstallPolicyProvider
    @JvmField val loggerProvider: Provider<AppLogger> = loggerProvider

    /**
     * Resolution order is port, policy manager, logger, which matches the constructor argument
     * order.
     */
    override fun get(): UninstallPolicyCommand {
        val applicationsPort = applicationsPortProvider.get()
        val applyUninstallPolicy = applyUninstallPolicyProvider.get()
        val logger = loggerProvider.get()
        return UninstallPolicyCommand(applicationsPort, applyUninstallPolicy, logger)
    }
}
