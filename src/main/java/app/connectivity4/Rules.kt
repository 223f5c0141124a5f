/*
 * Groups three whitelists: operator entries, country code entries and phone strings.
 */
package app.connectivity4

data class Rules(
    val operatorsWhitelist: List<OperatorData>,
    val countryCodesWhitelist: List<CountryCode>,
    val phonesWhitelist: List<String>
)
