/*
 * Gson model of a contact profile to add; uuid uses the "profileUuid" key, and profileId and
 * profileType default to 0 when not passed to the constructor.
 */
package pl.solberia.mimetec.data.contacts

import com.google.gson.annotations.SerializedName

data class GsonContactsProfileAddData(
    @SerializedName(value = "profileId") var profileId: Int = 0,
    @SerializedName(value = "profileName") var profileName: String,
    @SerializedName(value = "profileType") var profileType: Int = 0,
    @SerializedName(value = "filePath") var filePath: String,
    @SerializedName(value = "profileUuid") var uuid: String,
)
