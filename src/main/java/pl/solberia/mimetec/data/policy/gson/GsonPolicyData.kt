/*
 * Holds the top-level policy as Gson reads it, with one nullable field per JSON section, each
 * filled by its own section class. A missing section stays null, so each one must be checked
 * before use. The container-password key holds a hyphen, which no Kotlin name can carry, so the
 * key is named explicitly.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonPolicyData(
    @SerializedName("container-password")
    val containerPassword: GsonContainerPasswordPolicyData? = null,
    @SerializedName("password")
    val password: GsonPasswordPolicyData? = null,
    @SerializedName("applications")
    val applications: GsonApplicationsPolicyData? = null,
    @SerializedName("functionality")
    val functionality: GsonFunctionalityPolicyData? = null,
    @SerializedName("security")
    val security: GsonSecurityPolicyData? = null,
    @SerializedName("notification")
    val notification: GsonNotificationPolicyData? = null,
    @SerializedName("location")
    val location: GsonLocationPolicyData? = null,
    @SerializedName("cope")
    val cope: GsonCopePolicyData? = null
)
