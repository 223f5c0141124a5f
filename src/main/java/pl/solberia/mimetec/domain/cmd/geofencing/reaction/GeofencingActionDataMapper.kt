/*
 * Last step: passes the action data to the chosen executor and returns its Completable, so that
 * executor's errors reach the reaction's error mapper.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.ActionExecutor
import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class GeofencingActionDataMapper(
	
	val `actionData`: GeofencingActionData
	) : Function<ActionExecutor, Completable> {
	public override fun apply(`it`: ActionExecutor): Completable = `it`.`execute`(actionData)
	}
