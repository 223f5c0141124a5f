/*
 * Install handler whose Completable is deferred: UninstallPolicyAction, given this handler and the
 * package name, runs only on subscription, and again on each one.
 */
package app.install3

import io.reactivex.rxjava3.core.Completable
import app.uninstall3.LocalUninstallPolicyManager

class ApplyUninstallPolicy(
    val applyUninstallPolicy: LocalUninstallPolicyManager
) : InstallHandler {

    override fun buildInstallCompletable(packageName: String): Completable {
        return Completable.fromAction(UninstallPolicyAction(this, packageName))
    }
}
