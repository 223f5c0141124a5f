/*
 * Gson form of credentials whose three fields may each be missing from the JSON.
 */
package pl.solberia.mimetec.data.enroll

import com.google.gson.annotations.SerializedName

data class GsonCredentialsData(
    @SerializedName("host") val host: String?,
    @SerializedName("login") val login: String?,
    @SerializedName("password") val password: String?
) {
    /**
     * Matches the generated data class equality: two instances are equal when all three fields
     * match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is GsonCredentialsData
            && (host == other.host)
            && (login == other.login)
            && (password == other.password)

    /**
     * Null fields count as 0, so host null, login null, password null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = host?.hashCode() ?: 0
        result = 31 * result + (login?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }
}
