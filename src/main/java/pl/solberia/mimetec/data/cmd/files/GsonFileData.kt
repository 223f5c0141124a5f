/*
 * Gson model of one file entry, as listed in the "files" array of GsonFilesProfileAddData.
 */
package pl.solberia.mimetec.data.cmd.files

import com.google.gson.annotations.SerializedName

/**
 * Only id and path are declared non-null; title, sha1, date and size are nullable.
 */
data class GsonFileData(
        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String?,

        @SerializedName("sha1")
        val sha1: String?,

        @SerializedName("path")
        val path: String,

        @SerializedName("date")
        val date: Long?,

        @SerializedName("size")
        val size: Long?
)
