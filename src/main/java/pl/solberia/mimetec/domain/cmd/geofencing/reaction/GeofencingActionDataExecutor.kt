/*
 * Runs a loaded action. SelectActionExecutor picks an executor from the action type and the
 * owner's factory inside Single.fromCallable, so a failed pick becomes an error signal, and
 * GeofencingActionDataMapper then executes it.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.ActionExecutor
import app.action.GeofencingActionData
import app.action.SelectActionExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GeofencingActionDataExecutor(
	
	val `owner`: GeofencingActionReaction
	) : Function<GeofencingActionData, Completable> {
	public override fun apply(`actionData`: GeofencingActionData): Completable = Single.fromCallable<ActionExecutor>(SelectActionExecutor(actionData.`type`, owner.`factory`))
		.flatMapCompletable(GeofencingActionDataMapper(actionData))
	}
