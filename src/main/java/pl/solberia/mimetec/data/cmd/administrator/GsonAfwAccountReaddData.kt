/*
 * Gson model of a command payload carrying one token string.
 */
package pl.solberia.mimetec.data.cmd.administrator

import com.google.gson.annotations.SerializedName

data class GsonAfwAccountReaddData(@SerializedName("token") val token: String)
