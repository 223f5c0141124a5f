/*
 * Groups what installing an application needs and exposes installApp, which leaves the choice of
 * action to InstallStatusAction.
 */
package pl.solberia.mimetec.domain.application

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import app.management.ApplicationManager
import app.uninstall3.UninstallPolicyManager

class InstallAppCoordinator(
    val applicationsPort: ApplicationManager,
    val applyUninstallPolicy: UninstallPolicyManager,
    val allowAppInstallation: ApplicationStatusProvider,
    val restoreAppInstallationPolicies: AppInstallationPolicyRestorer
) {

    /**
     * Because of the defer, the record's status is read at each subscription, not when installApp
     * is called.
     */
    fun installApp(data: ApplicationRecord): CompletableDefer {
        val supplier = InstallStatusAction(data, this)
        val deferred = CompletableDefer(supplier)
        return deferred
    }
}
