/*
 * Holds an always-on VPN setting: target package, lockdown flag and allowlist, all required.
 */
package app.policy

data class AlwaysOnVpnPolicyDto(
    val packageName: String,
    val lockdown: Boolean,
    val lockdownAllowlist: List<String>,
)
