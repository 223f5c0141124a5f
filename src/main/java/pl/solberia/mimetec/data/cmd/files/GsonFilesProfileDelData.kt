/*
 * Gson model naming a files profile to delete by type, name and id, the same three keys
 * GsonFilesProfileAddData carries.
 */
package pl.solberia.mimetec.data.cmd.files

import com.google.gson.annotations.SerializedName

/**
 * Unlike the add model, this one has no file list or flags.
 */
data class GsonFilesProfileDelData(  @SerializedName("profileType")
                                     val profileType: Int,

                                     @SerializedName("profileName")
                                     val profileName: String,

                                     @SerializedName("profileId")
                                     val profileId: Int
)
