/*
 * Holds the point factory that AttachAddressToLocation uses to build an address.
 */
package pl.solberia.mimetec.domain.location

import geo.PointFactory

class GetAddressFromLocation(
    val geocodingApi: PointFactory
)
