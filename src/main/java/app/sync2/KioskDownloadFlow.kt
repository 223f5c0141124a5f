/*
 * Downloads kiosk data for an action profile: KioskProfileCallable computes a value from the
 * profile when the Completable is subscribed, and KioskProfileMapper turns that value into the
 * completing work.
 */
package app.sync2

import app.action.ActionProfile
import app.kiosk.data.KioskMapper
import app.sync2.KioskProfileCallable as KioskDataCallable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.domain.kiosk.KioskAppInstaller
import profile.apply.KioskImagesDownloader

class KioskDownloadFlow(
    val mapper: KioskMapper,
    val download: KioskAppInstaller
) : KioskImagesDownloader {

    override fun download(data: ActionProfile): Completable {
        // If the callable returns null the Maybe is empty, so the mapper never runs and the
        // Completable simply completes.
        return Maybe.fromCallable(KioskDataCallable(this, data)).flatMapCompletable(
            KioskProfileMapper(this)
        )
    }
}
