/*
 * Holds a server contact time and whether that contact succeeded.
 */
package dto2

data class ServerContactDto(
    val time: Long,
    val success: Boolean
)
