/*
 * Holds a user's first name, last name and email as immutable strings.
 */
package app.user.model

data class UserData(
    val firstName: String,
    val lastName: String,
    val email: String
)
