/*
 * Builds the profile preparation chain: a Maybe supplies the UUID for profileId, and each emitted
 * UUID goes to DownloadByUuid, which reads httpApi and repo from this object.
 */
package app.kiosk.data

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage
import pl.solberia.mimetec.domain.kiosk.afw.KioskProfileTaskFactory

class DownloadRepositoryImpl(
    val httpApi: RegistrationGateway,
    val repo: KioskFileStorage
) : KioskProfileTaskFactory {

    override fun prepareProfile(profileId: String?): MaybeFlatMapCompletable<*> {
        // If UuidSource yields null, the Maybe is empty and the Completable completes without any
        // download.
        val uuidSource = UuidSource(profileId);        val maybe = io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(uuidSource);        val downloadByUuid = DownloadByUuid(this);        return MaybeFlatMapCompletable(maybe, downloadByUuid)
    }

}
