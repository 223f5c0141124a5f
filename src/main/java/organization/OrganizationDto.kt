/*
 * Organization contact record in which only phone and email may be null.
 */
package organization

data class OrganizationDto(val name: String, val address: String, val city: String, val phone: String?, val email: String?)
