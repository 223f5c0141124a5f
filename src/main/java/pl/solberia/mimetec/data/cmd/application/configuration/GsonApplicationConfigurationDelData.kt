/*
 * Gson model of a command payload carrying only a package name.
 */
package pl.solberia.mimetec.data.cmd.application.configuration

import com.google.gson.annotations.SerializedName

data class GsonApplicationConfigurationDelData(@SerializedName("packageName") val packageName: String)
