package app.dto

/**
 * Holds the send and force flags for a location profile's phone call restriction.
 */
data class PhoneCallRestrictionDto(
    val send: Boolean,
    val force: Boolean
)
