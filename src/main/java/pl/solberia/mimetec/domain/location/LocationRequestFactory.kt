/*
 * Builds location requests, either from a location profile or from a flag that selects the higher
 * mode.
 */
package pl.solberia.mimetec.domain.location

import location.dto.LocationRequestDto
import app.dto.LocationProfileDto

interface LocationRequestFactory {
    fun createRequest(profile: LocationProfileDto): LocationRequestDto
    fun createRequestForMode(useHigherMode: Boolean): LocationRequestDto
}
