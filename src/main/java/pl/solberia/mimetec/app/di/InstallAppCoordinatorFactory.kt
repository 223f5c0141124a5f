package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.uninstall3.UninstallPolicyManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider
import pl.solberia.mimetec.domain.application.InstallAppCoordinator

/** Dagger factory of [InstallAppCoordinator]: builds a new one from the providers of its constructor's arguments. */
class InstallAppCoordinatorFactory(
    private val applicationsPortProvider: Provider<ApplicationManager>,
    private val applyUninstallPolicyProvider: Provider<UninstallPolicyManager>,
    private val allowAppInstallationProvider: Provider<ApplicationStatusProvider>,
    private val restoreAppInstallationPoliciesProvider: Provider<AppInstallationPolicyRestorer>,
) : Provider<InstallAppCoordinator> {
    override fun get(): InstallAppCoordinator = InstallAppCoordinator(applicationsPortProvider.get(), applyUninstallPolicyProvider.get(), allowAppInstallationProvider.get(), restoreAppInstallationPoliciesProvider.get())
}
