/*
 * Resettable registration handler that reports whether it is enabled.
 */
package registration

interface RegistrationHandler {
    fun reset()

    val isEnabled: Boolean
}
