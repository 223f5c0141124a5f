/*
 * Pairs each SELinux enforcement state with a string value.
 */
package pl.solberia.mimetec.domain.security

enum class SeLinuxStatus(val value: String) {
    ENFORCING("enforcing"), NOT_ENFORCING("");

    companion object
}
