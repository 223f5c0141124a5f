package app.policy

/**
 * All three fields are non-nullable, although the pelleTia field holding this DTO is nullable.
 */
data class PelleTiaPolicyDto(
    val attempts: Int,
    val description: String,
    val phoneNumber: String,
)
