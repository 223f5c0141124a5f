/*
 * Gson model that reads one license string from its main key or an alternate key.
 */
package pl.solberia.mimetec.data.knox.license

import com.google.gson.annotations.SerializedName

data class GsonLicenseData(@SerializedName(value = "license", alternate = ["ps_KLM"]) val license: String)
