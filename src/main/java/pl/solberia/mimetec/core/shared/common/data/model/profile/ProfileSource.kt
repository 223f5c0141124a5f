/*
 * Two origins a profile can come from: a task or geofencing.
 */
package pl.solberia.mimetec.core.shared.common.data.model.profile

enum class ProfileSource {
    TASK,
    GEOFENCING;
}
