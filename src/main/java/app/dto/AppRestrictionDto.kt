/*
 * Describes an app restriction as tolerance times, excluded package names, a minimum speed and a
 * restriction type, and checks the speed when it is built.
 */
package app.dto

import pl.solberia.mimetec.core.shared.common.data.model.profile.location.AppRestrictionType

data class AppRestrictionDto(
    val tolerance: ToleranceDto,
    val excludedPackages: List<String>,
    val minimumSpeed: Double,
    val type: AppRestrictionType
) {
    /**
     * Both bounds are inclusive, so 1.0 and 60.0 pass, while 0.5 or 60.1 throws
     * IllegalArgumentException.
     */
    init {
        require(minimumSpeed >= 1) { "Minimum speed has to be greater than 1 km/h" }
        require(minimumSpeed <= 60) { "Minimum speed has to be less than 60 km/h" }
    }

    override fun toString(): String =
        "AppsRestrictionDto(tolerance=$tolerance, excludedPackages=$excludedPackages, minimumSpeed=$minimumSpeed, type=$type)"
}
