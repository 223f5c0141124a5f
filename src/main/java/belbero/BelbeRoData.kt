/*
 * Lost-mode input: a required message, a nullable phone number and a nullable emergency number
 * list.
 */
package belbero

data class BelbeRoData(
    val message: String,
    val phoneNumber: String?,
    val emergencyNumbers: List<String>?,
)
