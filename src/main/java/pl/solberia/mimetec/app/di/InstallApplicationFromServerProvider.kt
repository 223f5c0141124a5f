/*
 * Builds an ApplicationInstallCommand from six injected providers and returns a new command on
 * every get. Four providers arrive as concrete provider classes and are stored in fields widened
 * to Provider; the rest are stored as given.
 */
package pl.solberia.mimetec.app.di

import dao.PendingActionDao
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationManagerProvider
import javax.inject.Provider
import app.install.ApplicationInstallCommand
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.ApplicationsPortWrapper
import pl.solberia.mimetec.domain.application.InstallAppCoordinator
import app.uninstall3.UninstallPolicyManager

internal class InstallApplicationFromServerProvider(
    val module: AppModule,
    installApplicationFromServer: InstallAppCoordinatorProvider,
    val assignApplicationStatus: Provider<ApplicationsPortWrapper>,
    applicationsPort: ApplicationManagerProvider,
    localDao: PendingActionDaoProvider,
    val regTypeProvider: Provider<SolberiaRepositoryHolder>,
    applyUninstallPolicy: UninstallPolicyManagerProvider
) : Provider<ApplicationInstallCommand> {

    /**
     * Each of these assignments compiles only because the concrete provider class is a Provider of
     * the field's type.
     */
    val installApplicationFromServer: Provider<InstallAppCoordinator> = installApplicationFromServer
    val applicationsPort: Provider<ApplicationManager> = applicationsPort
    val localDao: Provider<PendingActionDao> = localDao
    val applyUninstallPolicy: Provider<UninstallPolicyManager> = applyUninstallPolicy

    /**
     * Arguments are evaluated left to right, so installApplicationFromServer is resolved first and
     * applyUninstallPolicy last, once each per call.
     */
    public override fun get(): ApplicationInstallCommand = ApplicationInstallCommand(
        installApplicationFromServer.get(),
        assignApplicationStatus.get(),
        applicationsPort.get(),
        localDao.get(),
        regTypeProvider.get(),
        applyUninstallPolicy.get()
    )
}
