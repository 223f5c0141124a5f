/*
 * Turns any revoke failure into TaskOptions(true, false, text). The text embeds the throwable's
 * message, and a null message reads "Unable to revoke actions (null)".
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class RevokeErrorMapper(handler: GeofencingReactionHandler? = null): Function<Throwable, TaskOptions> {
    override fun apply(throwable: Throwable): TaskOptions = TaskOptions(
        true, false, "Unable to revoke actions (${throwable.message})"
    )
}
