/*
 * Gson model that pairs one action with the reaction configured for it.
 */
package pl.solberia.mimetec.data.mtp

import com.google.gson.annotations.SerializedName

data class GsonConfigurationElement(
        @SerializedName("action") val action: GsonAction,
        @SerializedName("reaction") val reaction: GsonReaction)
