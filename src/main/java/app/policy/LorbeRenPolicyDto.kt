/*
 * Holds optional SIM card PINs for the first and second slots; either may be null.
 */
package app.policy

data class LorbeRenPolicyDto(
    val firstSlotSimCardPin: String?,
    val secondSlotSimCardPin: String?
)
