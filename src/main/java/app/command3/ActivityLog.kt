/*
 * Immutable record of one activity's hash, name, state and optional message.
 */
package app.command3

import pl.solberia.mimetec.core.shared.common.logger.ActivityState

data class ActivityLog(
    val activityHash: String,
    val activityName: String,
    val state: ActivityState,
    val message: String?
)
