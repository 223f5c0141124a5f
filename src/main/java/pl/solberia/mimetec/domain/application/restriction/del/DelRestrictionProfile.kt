/*
 * Runs the profile-removal flow for app restrictions. It clears stored restrictions, passes
 * deletion to a registration-specific strategy, re-enables restrictions on success and maps the
 * result to a profile id.
 */
package pl.solberia.mimetec.domain.application.restriction.del

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper
import domain.rx.andThenSingle

class DelRestrictionProfile(
    repo: AppRestrictionRepo,
    delByRegistration: DelByRegistration,
    mapper: RegistrationMapper
) {
    val repo: AppRestrictionRepo = repo
    private val mapper: RegistrationMapper = mapper
    private val delByRegistration: DelByRegistration = delByRegistration

    /**
     * Stored data is read inside the andThenSingle lambda, so it is fetched only after
     * clearRestrictions has finished. If any step fails, enableRestrictions is skipped.
     */
    operator fun invoke(data: AppRestrictionData) =
        Completable.fromAction(RestrictionAction(0, this))
            .andThenSingle { delByRegistration.delete(data, repo.getAppRestrictionData()) }
            .doOnSuccess { repo.enableRestrictions() }
            .map(mapper::toProfileId)
}
