package app.location

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.functions.Predicate

/**
 * Stateless, so it is shared as one instance; passes when forceLocation is enabled.
 */
class HasLocationPredicate : Predicate<LocationProfileDto> {
    override fun test(it: LocationProfileDto): Boolean {
        return it.phoneCallRestriction.force
    }

    companion object {
        @JvmField
        val instance: HasLocationPredicate = HasLocationPredicate()
    }
}
