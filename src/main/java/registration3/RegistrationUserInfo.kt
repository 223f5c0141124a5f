/*
 * User details for registration; each field may be null and defaults to empty.
 */
package registration3

data class RegistrationUserInfo(
    val name: String? = "",
    val mail: String? = "",
    val login: String? = "",
    val pin: String? = ""
)
