/*
 * Four integer counts keyed sms, mms, contacts and callLogs, which GsonBackupInfo nests under its
 * info key.
 */
package pl.solberia.mimetec.data.backup

import com.google.gson.annotations.SerializedName

internal data class GsonBackupComponentInfo(
    @SerializedName("sms") val sms: Int,
    @SerializedName("mms") val mms: Int,
    @SerializedName("contacts") val contacts: Int,
    @SerializedName("callLogs") val callLogs: Int
)
