/*
 * Location rule that ignores its profile data: shouldTrigger always returns true and isAllowed
 * always returns false.
 */
package app.location.spec

import pl.solberia.mimetec.domain.location.profile.LocationProfileDataHolder

class ForceLocationSpecification : LocationSpecification {

    override fun shouldTrigger(data: LocationProfileDataHolder): Boolean {
        return true
    }

    override fun isAllowed(data: LocationProfileDataHolder): Boolean {
        return false
    }

}
