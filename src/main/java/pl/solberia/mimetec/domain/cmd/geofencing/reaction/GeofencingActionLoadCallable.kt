/*
 * Finds the stored action for the payload uuid. A null result completes the Maybe empty, so an
 * unknown uuid runs nothing.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.GeofencingActionData
import java.util.concurrent.Callable

class GeofencingActionLoadCallable(
	
	val `owner`: GeofencingActionReaction,
	
	val `data`: GeofencingExecutableActionData
	) : Callable<GeofencingActionData?> {
	public override fun call(): GeofencingActionData? = owner.`repo`.`findAction`(data.uuid)
	}
