/*
 * Gson target for the applications section of a policy, mapping policy_* keys onto boolean flags
 * and one runtime-permission string. Every property is nullable, so a key missing from the JSON
 * stays null instead of defaulting to false. The uninstall flag accepts either of two key names,
 * and when both appear Gson keeps whichever it reads last.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so instances compare by reference and have no generated
 * copy or toString.
 */
class GsonApplicationsPolicyData(

    @SerializedName("policy_allow_backup")
    val allowBackup: Boolean?,

    @SerializedName("policy_allow_google_play")
    private val allowGooglePlay: Boolean?,

    @SerializedName("policy_allow_non_market_apps")
    private val allowNonMarketApps: Boolean?,

    @SerializedName(
        value = "policy_allow_uninstall_apps",
        alternate = arrayOf("policy_allow_uninstall_apps_from_container")
    )
    val allowUninstallApps: Boolean?,

    @SerializedName("policy_browser_autocomplete")
    private val browserAutocomplete: Boolean?,

    @SerializedName("policy_browser_cookies")
    private val browserCookies: Boolean?,

    @SerializedName("policy_browser_js")
    private val browserJs: Boolean?,

    @SerializedName("policy_browser_popup_enable")
    private val browserPopup: Boolean?,

    @SerializedName("policy_permission_runtime")
    val permissionRuntime: String?,

    @SerializedName("personalAppsSuspended")
    val personalAppsSuspended: Boolean?,

    @SerializedName("policy_require_app_verification")
    val requireAppVerification: Boolean?,
)
