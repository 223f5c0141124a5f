/*
 * Holds nullable device and container SpecificResultData, both null by default.
 */
package app.restrictions2

data class AppRestrictionResultData(
     val deviceData: SpecificResultData? = null,
     val containerData: SpecificResultData? = null
)
