/*
 * Reacts to a package change. If withConfiguration with AppInfo::isEnabled returns true for the
 * package, it loads the current kiosk data and applies KioskAppAccessMapper for that package;
 * otherwise it completes at once. The handler instance is passed in explicitly as owner.
 */
package pl.solberia.mimetec.domain.kiosk

import app.management.AppInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import app.management.ApplicationManager

class KioskAppChangeHandler(
        val applicationsPort: ApplicationManager,
        val onAppInstalledInKiosk: KioskInteractor
) {

    companion object {

        fun handleAppChanged(
                owner: KioskAppChangeHandler,
                packageName: String
        ): Completable {
            return if (owner.applicationsPort.withConfiguration(
                            packageName,
                            AppInfo::isEnabled)
            ) {
                owner.onAppInstalledInKiosk.run {
                    // With no stored kiosk data the Maybe is empty, so the result completes
                    // without reaching KioskAppAccessMapper.
                    Maybe.fromCallable<KioskData>(KioskModeCallable(this))
                            .flatMapCompletable(KioskAppAccessMapper(this, packageName))
                }
            } else {
                Completable.complete()
            }
        }
    }
}
