/*
 * Organization details for registration; every field except hostName may be null, and each
 * defaults to empty.
 */
package registration3

data class RegistrationOrganizationInfo(
    val name: String? = "",
    val address: String? = "",
    val city: String? = "",
    val phone: String? = "",
    val mail: String? = "",
    val hostName: String = ""
)
