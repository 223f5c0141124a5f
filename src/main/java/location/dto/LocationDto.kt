package location.dto

internal data class LocationDto(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val accuracy: Double,
    val date: Long,
    val fromMockProvider: Boolean,
    val invokedByPhoneCall: Boolean,
    val address: LocationAddressDto?
) {

    /**
     * Zero is accepted. A negative date throws IllegalArgumentException at construction.
     */
    init {
        require(date >= 0) { "Date cannot be negative" }
    }
}
