package pl.solberia.mimetec.domain.cmd.location

import location.dto.LocationDto

interface LocationLabelResolver {
    fun resolveLabel(location: LocationDto): String
}
