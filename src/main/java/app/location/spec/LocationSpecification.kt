package app.location.spec

import pl.solberia.mimetec.domain.location.profile.LocationProfileDataHolder

/**
 * Specification that contains appropriate rules for sending current location.
 */
interface LocationSpecification {
    /**
     * True when the given data says a location should be sent now.
     */
    fun shouldTrigger(data: LocationProfileDataHolder): Boolean
    /**
     * True when sending is permitted at all for this device.
     */
    fun isAllowed(data: LocationProfileDataHolder): Boolean
}
