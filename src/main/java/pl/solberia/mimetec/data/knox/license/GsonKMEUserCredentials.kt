/*
 * Gson model carrying a user name and a password, both nullable strings.
 */
package pl.solberia.mimetec.data.knox.license

import com.google.gson.annotations.SerializedName

data class GsonKMEUserCredentials(@SerializedName("userName") val userName: String?, @SerializedName("password") val password: String?)
