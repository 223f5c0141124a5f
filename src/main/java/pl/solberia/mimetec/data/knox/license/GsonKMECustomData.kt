/*
 * Gson model with one nullable string read from the server_addr key.
 */
package pl.solberia.mimetec.data.knox.license

import com.google.gson.annotations.SerializedName

data class GsonKMECustomData(@SerializedName("server_addr") val serverAddress: String?)
