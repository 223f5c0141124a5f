/*
 * Handles GEOFENCING_ACTION commands, each naming a stored action by uuid.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.ActionHandlerFactory
import app.action.GeofencingRepository
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * The helper classes read all three fields through this instance, which they receive as owner.
 */
class GeofencingActionReaction(
	val `repo`: GeofencingRepository,
	val `factory`: ActionHandlerFactory,
	val `configRepo`: DeactivationController
	) : CommandHandler<GeofencingExecutableActionData> {
	public override val `group`: Group = Group.GEOFENCING_ACTION
	/**
	 * Success gives TaskOptions(true, true, null), even when nothing ran because of the pending
	 * state or an unknown uuid. Failures are mapped by GeofencingActionErrorMapper.
	 */
	public override fun invoke(`payload`: GeofencingExecutableActionData): Single<TaskOptions> = Completable.defer(GeofencingActionCompletableSupplier(this, payload))
		.andThen(Single.just(TaskOptions(true, true, null)))
		.onErrorReturn(GeofencingActionErrorMapper(this))
	}
