/*
 * Wraps one nested deactivation object, which stays null when its key is absent.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonNotificationPolicyData(
    @SerializedName("deactivation")
    val deactivation: GsonDeactivation? = null
)
