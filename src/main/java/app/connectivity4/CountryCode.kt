/*
 * Links one country ISO string to a list of Int codes.
 */
package app.connectivity4

data class CountryCode(
    val countryIso: String,
    val codes: List<Int>
)
