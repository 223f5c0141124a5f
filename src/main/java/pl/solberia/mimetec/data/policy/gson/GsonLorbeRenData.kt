/*
 * Gson-mapped pair of nullable SIM PIN strings, one per slot, null when absent.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonLorbeRenData(@SerializedName("firstSlotSimCardPin") val firstSlotSimCardPin: String?,
                              @SerializedName("secondSlotSimCardPin") val secondSlotSimCardPin: String?)
