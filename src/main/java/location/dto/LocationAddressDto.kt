/*
 * Holds an address split into parts, any of which may be missing.
 */
package location.dto

data class LocationAddressDto(
    val country: String?,
    val countryCode: String?,
    val city: String?,
    val postalCode: String?,
    val street: String?,
    val streetNumber: String?
)
