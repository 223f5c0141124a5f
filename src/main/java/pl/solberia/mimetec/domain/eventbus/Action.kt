/*
 * Enumerates the two actions, SHOW and HIDE, for exhaustive when-checks.
 */
package pl.solberia.mimetec.domain.eventbus

enum class Action {
    SHOW, HIDE
}
