/*
 * Names the four kinds of application event: install, uninstall, enable and disable.
 */
package pl.solberia.mimetec.data.application.model

enum class EventType {
    INSTALL,
    UNINSTALL,
    ENABLE,
    DISABLE
}
