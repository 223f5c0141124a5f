/*
 * Immutable pair of an auth token and a server address string.
 */
package dto

data class AfwContainerDto(
    val authToken: String,
    val serverAddress: String,
)
