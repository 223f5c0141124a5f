/*
 * Behaves like the force rule: for any profile data, shouldTrigger returns true and isAllowed
 * returns false.
 */
package app.location.spec

import pl.solberia.mimetec.domain.location.profile.LocationProfileDataHolder

class IntervalLocationSpecification : LocationSpecification {

    override fun shouldTrigger(data: LocationProfileDataHolder): Boolean {
        return true
    }

    override fun isAllowed(data: LocationProfileDataHolder): Boolean {
        return false
    }

}
