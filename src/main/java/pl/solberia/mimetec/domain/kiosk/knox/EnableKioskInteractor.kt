/*
 * Loads the stored kiosk data and settings from the repository and, when both are present, passes
 * them to MultiAppEnableMapper to enable the kiosk.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import kotlin.Lazy
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskByRegistration

/**
 * Interactor responsible for enabling Kiosk from the stored Kiosk data and settings.
 */
class EnableKioskInteractor(
    val lazyEnableKioskMultiApp: Lazy<EnableKioskMultiApp>,
    val repo: KioskRepository,
) : EnableKioskByRegistration {

    override operator fun invoke(): Completable {
        // Maybe.fromCallable completes empty when a callable returns null. Missing data or missing
        // settings therefore makes the Completable finish without enabling anything, and settings
        // are read only after data is found.
        return Maybe.fromCallable<KioskData>(
            KioskRepoLoadCallable(this)
        ).flatMapCompletable { data: KioskData ->
            Maybe.fromCallable<KioskSettings>(KioskRepoDeleteCallable(this)).flatMapCompletable(
                MultiAppEnableMapper(this, data)
            )
        }
    }

}
