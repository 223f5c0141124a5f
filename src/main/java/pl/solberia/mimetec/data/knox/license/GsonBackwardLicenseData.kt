/*
 * Gson model that reads one license string from either of two JSON keys.
 */
package pl.solberia.mimetec.data.knox.license

import com.google.gson.annotations.SerializedName

data class GsonBackwardLicenseData(@SerializedName(value = "elmLicense", alternate = ["ps_ELM"]) val license: String)
