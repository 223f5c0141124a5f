/*
 * Two actions for an interaction element: show it or hide it.
 */
package pl.solberia.mimetec.domain

enum class InteractionElementAction {
    SHOW, HIDE
}
