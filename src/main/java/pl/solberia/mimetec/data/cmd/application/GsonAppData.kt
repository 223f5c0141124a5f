/*
 * Gson model of a command payload naming an app package and an optional destination.
 */
package pl.solberia.mimetec.data.cmd.application

import com.google.gson.annotations.SerializedName

data class GsonAppData(@SerializedName("packageName") val packageName: String,
                       @SerializedName("destination") val destination: String?)
