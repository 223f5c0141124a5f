/*
 * Gson model of an organization; phone and email are the only nullable fields, so the other three
 * are expected in the JSON.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

data class GsonOrganizationData(
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?
)
