/*
 * Gson model holding one integer, read from the JSON key timeToRead.
 */
package pl.solberia.mimetec.data.messages

import com.google.gson.annotations.SerializedName

data class GsonMessageDialogData(@SerializedName("timeToRead") val timeToReadSeconds: Int)
