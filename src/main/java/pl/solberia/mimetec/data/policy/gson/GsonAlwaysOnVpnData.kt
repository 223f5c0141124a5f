/*
 * Gson target for always-on VPN settings: the VPN package, the lockdown switch and the packages
 * allowed through lockdown.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonAlwaysOnVpnData(
    @SerializedName("package")
    val packageName: String,

    @SerializedName("lockdown")
    val lockdown: Boolean,

    @SerializedName("lockdownAllowlist")
    val lockdownAllowlist: List<String>
)
