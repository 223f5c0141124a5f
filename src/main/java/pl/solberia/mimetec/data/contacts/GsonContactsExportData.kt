/*
 * Gson model of one exported contact, with each @SerializedName as its JSON key; phones uses the
 * "numbers" key, and only name and surname may be null.
 */
package pl.solberia.mimetec.data.contacts

import com.google.gson.annotations.SerializedName

data class GsonContactsExportData(@SerializedName("id") val id: String,
                                  @SerializedName("displayName") val displayName: String,
                                  @SerializedName("numbers") val phones: List<String>,
                                  @SerializedName("emails") val emails: List<String>,
                                  @SerializedName("name") val name: String?,
                                  @SerializedName("surname") val surname: String?
)
