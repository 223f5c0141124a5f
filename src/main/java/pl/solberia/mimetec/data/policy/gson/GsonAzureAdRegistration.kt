/*
 * Gson target that says whether Azure AD registration is required, with an optional login string.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonAzureAdRegistration(
    @SerializedName("require")
    val required: Boolean,

    @SerializedName("login")
    val login: String?,
)
