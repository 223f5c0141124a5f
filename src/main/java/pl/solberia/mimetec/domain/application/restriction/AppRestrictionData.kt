/*
 * Pairs optional device-level and container-level restriction lists, and either one defaults to
 * null.
 */
package pl.solberia.mimetec.domain.application.restriction

data class AppRestrictionData(
    val deviceData: SpecificRestrictionData? = null,
    val containerData: SpecificRestrictionData? = null
)
