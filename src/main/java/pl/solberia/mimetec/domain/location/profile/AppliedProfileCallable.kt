package pl.solberia.mimetec.domain.location.profile

import app.dto.AppRestrictionDto
import app.dto.LocationProfileDto
import java.util.concurrent.Callable

class AppliedProfileCallable(val appliedProfile: LocationProfileDto) : Callable<AppRestrictionDto?> {
    override fun call(): AppRestrictionDto? {
        // A null result makes MaybeFromCallable complete empty, so revocation is skipped.
        return appliedProfile.appsRestriction
    }
}
