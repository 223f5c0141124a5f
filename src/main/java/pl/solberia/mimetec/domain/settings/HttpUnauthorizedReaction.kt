/*
 * Names the possible reactions to an HTTP unauthorized response.
 */
package pl.solberia.mimetec.domain.settings

enum class HttpUnauthorizedReaction {
    NONE,
    WIPE,
    DEACTIVATE
}
