/*
 * Gson model with integer profile id and type, and certificate data and password carried as plain
 * strings. Only profileUuid is declared nullable, but Gson does not enforce Kotlin non-null types,
 * so other absent keys also end up null.
 */
package pl.solberia.mimetec.data.certificate

import com.google.gson.annotations.SerializedName

data class GsonScepProfilePayloadData(
    @SerializedName("profileId")
    var profileId: Int,
    @SerializedName("profileName")
    var profileName: String,
    @SerializedName("profileType")
    var profileType: Int,
    @SerializedName("certData")
    var certData: String,
    @SerializedName("certPassword")
    var certPassword: String,
    @SerializedName("profileUuid")
    var profileUuid: String?
)
