/*
 * Holds a login and password pair for authorization.
 */
package app.dto2

data class AuthorizationDto(val login: String, val password: String)
