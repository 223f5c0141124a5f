/*
 * Pairs a required flag with an optional login string.
 */
package app.policy

data class AzureAdRegistrationDto(
    val required: Boolean,
    val login: String?,
)
