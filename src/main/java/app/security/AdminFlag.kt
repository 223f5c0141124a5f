/*
 * Contract for a boolean flag that can be switched on or off and read back.
 */
package app.security

interface AdminFlag {

    fun setEnabled(enabled: Boolean)

    fun isEnabled(): Boolean
}
