/*
 * Fallback deletion strategy that never deletes anything: every call returns a failed Single
 * carrying the current registration type.
 */
package pl.solberia.mimetec.domain.application.restriction.del

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.exception.UnsupportedRegistration
import app.restrictions2.AppRestrictionResultData

class UnsupportedDelByRegistration(regTypeProvider: SolberiaRepositoryHolder) : DelByRegistration {

    private val regTypeProvider: SolberiaRepositoryHolder = regTypeProvider

    override fun delete(
        data: AppRestrictionData,
        storedResult: AppRestrictionResultData
    ): Single<AppRestrictionResultData> {
        // The registration type is read when delete is called, not when the Single is subscribed.
        return Single.error(UnsupportedRegistration(regTypeProvider.repo.getRegistrationType()))
    }
}
