package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.application.InstallAppCoordinator]: builds a new one from the providers of its constructor's arguments. */
class InstallAppCoordinatorProvider(
    private val applicationsPortProvider: Provider<app.management.ApplicationManager>,
    private val applyUninstallPolicyProvider: Provider<app.uninstall3.UninstallPolicyManager>,
    private val allowAppInstallationProvider: Provider<pl.solberia.mimetec.domain.application.ApplicationStatusProvider>,
    private val restoreAppInstallationPoliciesProvider: Provider<pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer>,
) : Provider<pl.solberia.mimetec.domain.application.InstallAppCoordinator> {
    override fun get(): pl.solberia.mimetec.domain.application.InstallAppCoordinator = pl.solberia.mimetec.domain.application.InstallAppCoordinator(applicationsPortProvider.get(), applyUninstallPolicyProvider.get(), allowAppInstallationProvider.get(), restoreAppInstallationPoliciesProvider.get())
}
