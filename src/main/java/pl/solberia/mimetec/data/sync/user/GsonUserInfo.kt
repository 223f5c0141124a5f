/*
 * Holds a user's first and last name, email and azureId, which Gson reads and writes under JSON
 * keys of the same names.
 */
package pl.solberia.mimetec.data.sync.user

import com.google.gson.annotations.SerializedName

data class GsonUserInfo (
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("azureId")
    val azureId: String? = null
)
