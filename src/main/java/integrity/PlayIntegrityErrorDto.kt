/*
 * Holds a single error message string as an immutable value.
 */
package integrity

data class PlayIntegrityErrorDto(
    val message:String
)
