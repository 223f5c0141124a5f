/*
 * Gson wrapper whose JSON key "global" holds the list of URL and profile entries.
 */
package pl.solberia.mimetec.data.certificate.valvorio

import com.google.gson.annotations.SerializedName

data class GsonValvoRioConfiguration(@SerializedName("global") val global: List<GsonValvoRioData>)
