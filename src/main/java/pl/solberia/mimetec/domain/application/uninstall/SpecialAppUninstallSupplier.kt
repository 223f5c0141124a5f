/*
 * Builds the Completable for a special-app change and picks the work by which constructor made the
 * supplier. Kind 0 checks the package name against the fixed backup, authenticator and geofencing
 * names in that order, and it resolves only the matching handler's Lazy. Kind 1 hands the name to
 * the kiosk handler. A name that matches nothing yields a completed Completable.
 */
package pl.solberia.mimetec.domain.application.uninstall

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.database.domain.migration.DeferredTaskRunnable
import pl.solberia.mimetec.domain.application.configuration.ConfigurationCallable
import pl.solberia.mimetec.domain.kiosk.KioskAppChangeHandler
import profile.apply.RevokeActionsMapper

class SpecialAppUninstallSupplier : Supplier<Completable> {

    /**
     * Only the constructors set this: 0 means target is a HandleSpecialAppUninstalled and 1 means
     * a KioskAppChangeHandler, and get() casts target by this value.
     */
    val kind: Int
    val target: Any
    val packageName: String

    constructor(packageName: String, uninstalled: HandleSpecialAppUninstalled) {
        this.kind = 0
        this.target = uninstalled
        this.packageName = packageName
    }

    constructor(handler: KioskAppChangeHandler, packageName: String) {
        this.kind = 1
        this.target = handler
        this.packageName = packageName
    }

    override fun get(): Completable {
        when (kind) {
            0 -> {
                val uninstalled = target as HandleSpecialAppUninstalled
                val appStateProvider = uninstalled.packageNamesProvider

                // The provider is queried before each package comparison.
                uninstalled.packageNamesProvider.value.backupPackageName()

                // Matching uses exact, case-sensitive string equality, so a name that differs only
                // in case falls through to the next check.
                return if (packageName == "pl.solberia.backup") {

                    val handleBackupAppProvider = uninstalled.handleBackupAppLazy
                    Completable.fromAction(DeferredTaskRunnable(2, handleBackupAppProvider.value))

                } else {
                    appStateProvider.value.authenticatorPackageName()
                    if (packageName == "com.azure.authenticator") {

                        uninstalled.handleAuthenticatorAppLazy.value.ixraRiaPort.completable

                    } else {
                        appStateProvider.value.geofencingPackageName()
                        if (packageName == "pl.solberia.geofencing") {

                            val handleGeofencingAppProvider = uninstalled.handleGeofencingAppUninstalled
                            // RevokeActionsMapper turns the callable's Single result into a
                            // Completable, and both use the same RevokeDependencies instance,
                            // because an initialized Lazy always returns one value.
                            Single.fromCallable(ConfigurationCallable(1, handleGeofencingAppProvider.value))
                                    .flatMapCompletable(RevokeActionsMapper(handleGeofencingAppProvider.value))

                        } else {
                            Completable.complete()
                        }
                    }
                }
            }
            else -> {
                return KioskAppChangeHandler.handleAppChanged(target as KioskAppChangeHandler, packageName)
            }
        }
    }
}
