/*
 * Fallback strategy for registration types without add support; it never touches any package.
 */
package pl.solberia.mimetec.domain.application.restriction.add

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.exception.UnsupportedRegistration
import app.restrictions2.AppRestrictionResultData

class UnsupportedAddByRegistration(
    private val regTypeProvider: SolberiaRepositoryHolder
) : AddByRegistration {
    /**
     * The registration type is read when add is called, but the error reaches only a subscriber.
     */
    override fun add(data: AppRestrictionData): Single<AppRestrictionResultData> =
        Single.error(UnsupportedRegistration(regTypeProvider.repo.getRegistrationType()))
}
