/*
 * Gson target that reads the "active" flag of a password reset token status into a private field.
 */
package pl.solberia.mimetec.data.password

import com.google.gson.annotations.SerializedName

data class GsonPasswordResetTokenStatusData(
    @SerializedName("active")
    private val active: Boolean,
)
