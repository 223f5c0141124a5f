/*
 * Groups the applications, functionality, security and password policy sections, each nullable so
 * that a missing section parses as null.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonCopePolicyData(
    @SerializedName("applications")
    val applications: GsonApplicationsPolicyData?,

    @SerializedName("functionality")
    val functionality: GsonFunctionalityPolicyData?,

    @SerializedName("security")
    val security: GsonSecurityPolicyData?,

    @SerializedName("password")
    val password: GsonPasswordPolicyData?
)
