/*
 * Builds the Completable that applies a multi-app kiosk's configuration, reading the owner's
 * kioskWrapper, mdmPackageName and versionApi through with(owner). Its steps run strictly in
 * sequence: uninstall and then install of the app list, a GeofencingKioskRunnable action, and
 * finally a WifiToggleTask. Errors from WifiToggleTask are mapped by
 * StayOnWhilePluggedInErrorMapper and then dropped by the always-true error filter, so that last
 * step never fails the chain.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingKioskRunnable
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.domain.kiosk.StayOnWhilePluggedInErrorMapper
import pl.solberia.mimetec.domain.kiosk.WifiToggleTask

class KioskUpdateSupplier(
        val owner: KioskSetupUseCase,
        val data: KioskData,
        val settings: KioskSettings
): Supplier<Completable> {
    override fun get(): Completable {
        with(owner) {
            // Only an enabled multi-app kiosk gets its app list and settings applied
            return if (data.enabled && data.type == KioskType.MULTI) {
                val includeMdmPackage = versionApi.shouldIncludeMdmPackage()
                // distinct keeps the MDM package only once, so [a, mdm] plus mdm gives [a, mdm];
                // when the flag is false, the list is passed on unchanged.
                val apps = if (includeMdmPackage) (data.apps + mdmPackageName).distinct() else data.apps
                // The same list is uninstalled and then installed; a failure in either step ends
                // the chain before the geofencing and Wi-Fi steps.
                kioskWrapper.uninstallApps(apps).andThen(kioskWrapper.installApps(apps))
                    .andThen(Completable.fromAction(GeofencingKioskRunnable(1, kioskWrapperRef, settings)))
                    .andThen(
                        io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
                            Completable.fromAction(WifiToggleTask(kioskWrapperRef, settings.stayOnWhilePluggedIn))
                                .onErrorResumeNext(StayOnWhilePluggedInErrorMapper), Functions.alwaysTrue()
                        )
                    )
            } else {
                Completable.complete()
            }
        }
    }


}
