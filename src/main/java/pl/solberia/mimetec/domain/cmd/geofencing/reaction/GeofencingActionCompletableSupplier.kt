/*
 * Builds the work for one geofencing action. While configRepo reports pending, nothing runs.
 * Otherwise the action is looked up by uuid and executed, and if no action is found the work
 * completes without doing anything.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier

class GeofencingActionCompletableSupplier(
	
	val `owner`: GeofencingActionReaction,
	
	val `payload`: GeofencingExecutableActionData
	) : Supplier<Completable> {
	public override fun get(): Completable = if (owner.`configRepo`.`isPending`()) {
	Completable.complete()
} else {
	Maybe.fromCallable<GeofencingActionData>(GeofencingActionLoadCallable(owner, payload)).flatMapCompletable(GeofencingActionDataExecutor(owner))
}
	}
