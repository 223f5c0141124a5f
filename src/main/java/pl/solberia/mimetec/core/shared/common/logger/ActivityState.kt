/*
 * Six Activity lifecycle events, create through destroy, for the logger package.
 */
package pl.solberia.mimetec.core.shared.common.logger

enum class ActivityState {
    CREATE, DESTROY, START, STOP, RESUME, PAUSE
}
