package app.location

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.functions.Predicate

class IsActivePredicate : Predicate<LocationProfileDto> {

    /**
     * Passes when sendLocation is enabled; stateless, so it is shared as one instance.
     */
    override fun test(it: LocationProfileDto): Boolean {
        return it.phoneCallRestriction.send
    }

    companion object {
        @JvmField
        val instance: Predicate<LocationProfileDto> = IsActivePredicate()
    }
}
