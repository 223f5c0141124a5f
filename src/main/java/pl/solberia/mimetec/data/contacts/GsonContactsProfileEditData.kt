/*
 * Gson model of a contact profile edit, with the same fields, defaults and JSON keys as the add
 * model; uuid uses "profileUuid".
 */
package pl.solberia.mimetec.data.contacts

import com.google.gson.annotations.SerializedName

data class GsonContactsProfileEditData(
    @SerializedName(value = "profileId") var profileId: Int = 0,
    @SerializedName(value = "profileName") var profileName: String,
    @SerializedName(value = "profileType") var profileType: Int = 0,
    @SerializedName(value = "filePath") var filePath: String,
    @SerializedName(value = "profileUuid") var uuid: String,
)
