/*
 * Holds the nullable address parts stored with a location row in the database.
 */
package location.room

data class RoomLocationAddressData(
        val country: String?,
        val countryCode: String?,
        val city: String?,
        val postalCode: String?,
        val street: String?,
        val streetNumber: String?
)
