/*
 * Gson model of the activation reply, bundling policy, an optional user, organization, the
 * unauthorized-reaction string, an optional custom EULA, enterprise token, solberiaId and a
 * data-usage permission flag.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

import pl.solberia.mimetec.data.policy.gson.GsonPolicyData

/**
 * Gson fills fields reflectively without checking Kotlin nullability, so a non-null property can
 * still hold null if its key is missing.
 */
data class GsonActivationResponseData(
    @SerializedName("policy")
    val policy: GsonPolicyData,
    @SerializedName("user")
    val user: GsonUserData?,
    @SerializedName("organization")
    val organization: GsonOrganizationData,
    @SerializedName("unauthorizedReaction")
    val unauthorizedReaction: String,
    @SerializedName("eula")
    val eula: GsonCustomEulaData?,
    @SerializedName("enterpriseToken")
    val enterpriseToken: String?,
    @SerializedName("solberiaId")
    val solberiaId: String?,
    @SerializedName("dataUsagePermissionRequired")
    val dataUsagePermissionRequired: Boolean?
)
