/*
 * Gson model of a custom licence agreement with its title and content text.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

data class GsonCustomEulaData(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String
)
