/*
 * Carries a profile as a list of action and reaction configuration entries.
 */
package profile

data class MtpProfileDto(
    val configuration: List<MtpProfileConfigurationElement>
)
