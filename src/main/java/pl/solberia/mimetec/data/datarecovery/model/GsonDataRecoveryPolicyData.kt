/*
 * Carries the databaseDrop value of a data recovery policy, read by Gson.
 */
package pl.solberia.mimetec.data.datarecovery.model

import com.google.gson.annotations.SerializedName

data class GsonDataRecoveryPolicyData(
    @SerializedName("databaseDrop") val databaseDrop: String
)
