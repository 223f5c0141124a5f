/*
 * Gson model of the legacy credentials payload, mapping its snake_case keys to camelCase
 * properties; every field is nullable, so any key may be missing.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

/**
 * The unauthorized_reaction key lands in httpUnauthorizedReaction, the only field that
 * LegacyCredentialsMapper parses instead of copying.
 */
@Deprecated("Remove along with info.data cmd")
internal data class LegacyGsonCredentialsData(

        @SerializedName("user_name")
        val userName: String?,

        @SerializedName("user_mail")
        val userMail: String?,

        @SerializedName("user_login")
        val userLogin: String?,

        @SerializedName("org_name")
        val orgName: String?,

        @SerializedName("org_address")
        val orgAddress: String?,

        @SerializedName("org_city")
        val orgCity: String?,

        @SerializedName("org_phone")
        val orgPhone: String?,

        @SerializedName("org_server")
        val orgServer: String?,

        @SerializedName("org_email")
        val orgEmail: String?,

        @SerializedName("unauthorized_reaction")
        val httpUnauthorizedReaction: String?
)
