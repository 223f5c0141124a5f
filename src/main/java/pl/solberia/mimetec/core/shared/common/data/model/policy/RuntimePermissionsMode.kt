/*
 * Runtime permission handling modes, each paired with a snake_case rawName string.
 */
package pl.solberia.mimetec.core.shared.common.data.model.policy

enum class RuntimePermissionsMode(val rawName: String) {
    PROMPT("prompt"),
    AUTO_GRANT("auto_grant"),
    AUTO_DENY("auto_deny");

    companion object
}
