/*
 * Gson model of the login and password credentials used for an external resource.
 */
package pl.solberia.mimetec.data.application.model

import com.google.gson.annotations.SerializedName

data class GsonResourceAuthorizationData(
    @SerializedName("login")
    val login: String,

    @SerializedName("password")
    val password: String
)
