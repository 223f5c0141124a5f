package pl.solberia.mimetec.domain.root

/**
 * Result of a root/security check. The overall status of several checks is the one with the
 * highest priority; the names are stored and sent as text (valueOf/name).
 */
enum class SecurityStatusCode(val priority: Int) {
    SAFE(0),
    UNSAFE(1),
    CRITICAL(2)
}
