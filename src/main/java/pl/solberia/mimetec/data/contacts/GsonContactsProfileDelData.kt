/*
 * Gson model of a contact profile to delete; every field is nullable and defaults to null, so any
 * of them may be left out.
 */
package pl.solberia.mimetec.data.contacts

import com.google.gson.annotations.SerializedName

data class GsonContactsProfileDelData(
    @SerializedName(value = "profileId") var profileId: Int? = null,
    @SerializedName(value = "profileName") var profileName: String? = null,
    @SerializedName(value = "profileType") var profileType: Int? = null,
)
