/*
 * Turns any failure into TaskOptions(true, false, text) that includes the throwable's message, so
 * invoke still succeeds.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function

class GeofencingActionErrorMapper(
	
	val `owner`: GeofencingActionReaction
	) : Function<Throwable, TaskOptions> {
	public override fun apply(`it`: Throwable): TaskOptions = TaskOptions(true, false, "Unable to execute action (" + it.message + ")")
	}
