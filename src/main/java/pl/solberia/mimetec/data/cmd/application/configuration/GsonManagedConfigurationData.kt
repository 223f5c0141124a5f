/*
 * Gson model of one managed configuration entry. Because restrictionValue is typed Any, Gson
 * yields a plain JSON value, so numbers arrive as Double. nestedRestriction holds child entries of
 * the same shape, forming a tree.
 */
package pl.solberia.mimetec.data.cmd.application.configuration

import com.google.gson.annotations.SerializedName

data class GsonManagedConfigurationData(@SerializedName("key") val key: String,
                                        @SerializedName("restrictionType") private val restrictionType: String?,
                                        @SerializedName("restrictionValue") val restrictionValue: Any,
                                        @SerializedName("nestedRestriction") val nestedRestriction: List<GsonManagedConfigurationData>?)
