/*
 * Gson-mapped whitelists of operators, country codes and phone number strings, built from the
 * operator and country-code models in this package.
 */
package pl.solberia.mimetec.data.connectivity

import com.google.gson.annotations.SerializedName

data class GsonRules(
    @SerializedName("operatorsWhitelist") var operatorsWhitelist: List<GsonOperatorData>,
    @SerializedName("countryCodesWhitelist") var countryCodesWhitelist: List<GsonCountryCode>,
    @SerializedName("phonesWhitelist") var phonesWhitelist: List<String>
)
