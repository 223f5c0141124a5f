/*
 * Enumerates four states: subscribed, started, succeeded and failed.
 */
package pl.solberia.mimetec.app.module_logger

enum class State {
    SUBSCRIBED, STARTED, SUCCEED, FAILED
}
