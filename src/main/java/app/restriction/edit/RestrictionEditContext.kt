/*
 * Bundles the repository, mapper and edit strategy that DeferredCall, StoredResultMapper and
 * EditAfterLookup read from their owner.
 */
package app.restriction.edit

import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper

class RestrictionEditContext(
    val repository: AppRestrictionRepo,
    val mapper: RegistrationMapper,
    val editByRegistration: RestrictionEditBase
)
