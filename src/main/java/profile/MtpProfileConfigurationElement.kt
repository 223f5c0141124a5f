/*
 * Pairs one action with one reaction as a single profile configuration entry.
 */
package profile

data class MtpProfileConfigurationElement(
    val action: ActionData,
    val reaction: ReactionData
)
