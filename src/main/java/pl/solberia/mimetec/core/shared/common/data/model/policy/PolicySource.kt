/*
 * Policy origins, each paired with its lowercase rawName string.
 */
package pl.solberia.mimetec.core.shared.common.data.model.policy

enum class PolicySource(val rawName: String) {
    GEOFENCING("geofencing"),
    DEFAULT("default"),
    NONE("none");

    companion object
}
