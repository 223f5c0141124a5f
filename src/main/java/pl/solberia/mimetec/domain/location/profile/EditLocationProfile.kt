package pl.solberia.mimetec.domain.location.profile

import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationApi
import restrictions.RevokeRestrictionsFlow

/**
 * Holds the collaborators that callables and mappers in this package read through owner.
 */
class EditLocationProfile(

    val repository: LocationSession,
    val applyLocationProfile: ApplyLocationProfile,
    val restoreLocationRestrictionState: RevokeRestrictionsFlow,
    val locationApi: LocationApi
)
