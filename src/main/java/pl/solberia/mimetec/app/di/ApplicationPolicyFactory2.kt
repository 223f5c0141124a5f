/*
 * Builds a new InstallAppCoordinator on every get() from four dependencies, each fetched from its
 * own provider and cast to the type the coordinator's constructor takes.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.management.ApplicationManager
import app.uninstall3.UninstallPolicyManager
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.application.InstallAppCoordinator
import javax.inject.Provider

public class ApplicationPolicyFactory2(
    private final val module: AppModule,
    private final val applicationsPortProvider: ApplicationsOutputAdapterProvider,
    private final val applyUninstallPolicyProvider: UninstallPolicyProvider,
    private final val allowAppInstallationProvider: Provider<*>,
    private final val restoreAppInstallationPoliciesProvider: Provider<*>
) : Provider<Any> {
    /**
     * Providers are asked in constructor-argument order and their values are passed positionally;
     * a provider returning another type fails its cast with ClassCastException before the
     * coordinator is built, so no partly built object is ever returned.
     */
    public override fun get(): Any {
        val applicationsPort = applicationsPortProvider.get() as ApplicationManager
        val applyUninstallPolicy = applyUninstallPolicyProvider.get() as
            UninstallPolicyManager
        val allowAppInstallation = allowAppInstallationProvider.get() as
            ApplicationStatusProvider
        val restoreAppInstallationPolicies =
                restoreAppInstallationPoliciesProvider.get() as AppInstallationPolicyRestorer
        return InstallAppCoordinator(applicationsPort, applyUninstallPolicy,
                allowAppInstallation, restoreAppInstallationPolicies)
    }
}
