/*
 * Holds constants for call rules: a regular expression that matches any number and a mutable list
 * of short emergency number strings.
 */
package app.calls

class PhoneCallsHelper {

    val matchAllPattern = ".*"

    val emergencyNumbers = arrayListOf(
        "02", "03", "15", "17", "18", "022", "066", "100", "101", "102", "103", "105",
        "106", "110", "111", "112", "113", "114", "115", "117", "118", "119", "122", "123",
        "129", "132", "133", "180", "190", "191", "193", "197", "199", "911", "991", "993",
        "995", "997","998", "999", "000"
    )
}
