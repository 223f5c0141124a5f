/*
 * Private constructor leaves one shared instance, reused wherever this failure is raised.
 */
package pl.solberia.mimetec.domain.exception

class PlayStoreUnavailable private constructor() : Exception("Play store unavailable") {
    companion object {
        @JvmField
        val instance = PlayStoreUnavailable()
    }
}
