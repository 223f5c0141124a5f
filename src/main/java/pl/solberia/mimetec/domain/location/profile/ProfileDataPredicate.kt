package pl.solberia.mimetec.domain.location.profile

import io.reactivex.rxjava3.functions.Predicate
import app.location.spec.LocationSpecification

class ProfileDataPredicate(val specification: LocationSpecification) : Predicate<LocationProfileDataHolder> {
    override fun test(t: LocationProfileDataHolder): Boolean {
        // A false result empties the Maybe, so restriction handling is skipped.
        return specification.isAllowed(t)
    }
}
