package pl.solberia.mimetec.domain.cmd.location

import location.dto.LocationDto

interface LocationLabelResolver {
    /**
     * Implementations must accept null and still return a non-null label.
     */
    fun resolveLabel(location: LocationDto?): String
}
