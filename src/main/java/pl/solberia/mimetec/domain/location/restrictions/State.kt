/*
 * Restriction states; Enable and Suspend set CHANGING, then ENABLE or SUSPEND.
 */
package pl.solberia.mimetec.domain.location.restrictions

enum class State {
    NONE,
    ENABLE,
    CHANGING,
    SUSPEND
}
