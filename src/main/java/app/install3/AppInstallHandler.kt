/*
 * Combines four post-install steps for one package into one Completable, with AppInstallHandler
 * passing itself to helper suppliers and actions that read its fields.
 */
package app.install3

import app.install3.ApplicationsDeps as ActivateDeviceAction
import app.uninstall3.DefaultUninstallPolicyManager
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionService
import pl.solberia.mimetec.domain.application.suspend.AppSuspender

class AppInstallHandler(
        val applyRestrictionsProfile: AppRestrictionService,
        val handleAppSuspensionAfterInstall: AppSuspender,
        val handleSpecialAppInstalled: ActivateDeviceAction,
        val applyUninstallPolicy: DefaultUninstallPolicyManager,
        val regTypeProvider: RegTypeProvider)
    : InstallHandler {

    override fun buildInstallCompletable(packageName: String): Completable  {
        /* Restrictions */
        val regSupplier = RegTypeCompletableSupplier(this, packageName)
        // Deferred, so RegTypeCompletableSupplier reads the registration type at subscription, not
        // at build time.
        val restrictionCompletable = Completable.defer(regSupplier)
        /* Suspension */
        val appsuspender = handleAppSuspensionAfterInstall
        val suspensionCompletable = appsuspender.suspend(packageName)
        /* Special app */
        val specialAppHandler = handleSpecialAppInstalled
        // Runs at build time for every package, before the package name check below.
        specialAppHandler.applicationsPort.getApplicationState().prepareSpecialAppCheck()
        // For any other package this method leaves the lazy handler untouched.
        val deviceCompletable = if (packageName == "com.azure.authenticator") {
            specialAppHandler.handleMicrosoftAuthenticatorAppInstalledLazy.value.ixraRiaPort.completable
        } else Completable.complete()
        /* Uninstall - Protect */
        val runnable = PackageActionRunnable(0, this, packageName)
        // Type 0 makes the action apply the uninstall policy on subscription; a thrown exception
        // becomes an error signal.
        val uninstallCompletable = Completable.fromAction(runnable)

        /* Merge */
        val combined = Completable.mergeArrayDelayError(restrictionCompletable,
                suspensionCompletable, deviceCompletable, uninstallCompletable)
        // Delayed errors let every step run; the merged Completable errors after all finish if any
        // failed.
        return combined
    }
}
