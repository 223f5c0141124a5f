/*
 * Carries the password that forcePassword chains hand to their callables.
 */
package app.pritalio

data class PritaLioData(
    val password: String
)
