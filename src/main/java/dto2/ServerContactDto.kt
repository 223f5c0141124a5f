package dto2

/**
 * Outcome of a server contact together with its time value.
 */
data class ServerContactDto(
    val success: Boolean,
    val time: Long
)
