/*
 * Edit strategy that rejects every request: resolve ignores its arguments and returns a failed
 * Single carrying UnsupportedRegistration with the current registration type.
 */
package app.restriction.edit

import app.restrictions2.AppRestrictionResultData
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.exception.UnsupportedRegistration
import pl.solberia.mimetec.domain.RegistrationTypeProvider

class UnsupportedRegistrationEdit(
    helper: ListRestrictionResolver,
    val regTypeProvider: RegistrationTypeProvider
) : RestrictionEditBase(helper) {

    override fun resolve(
        registration: AppRestrictionData,
        result: AppRestrictionResultData
    ): Single<AppRestrictionResultData> {
        // The type is read when resolve is called, not on subscription, so a failure here is
        // thrown rather than emitted.
        val type = regTypeProvider.repo.getRegistrationType()
        return Single.error(UnsupportedRegistration(type))
    }
}
