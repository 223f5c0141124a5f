/*
 * Produces a GeofencingActionReaction on each get() from a geofencing repository, an action
 * handler factory and a DeactivationController.
 */
package app.factory

import javax.inject.Provider
import pl.solberia.mimetec.app.di.ManagerFactory
import pl.solberia.mimetec.app.di.RealmPasswordAccessFactory
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingActionReaction

class GeofencingConfigReactionFactory(
    val module: GeofencingModule,
    val repo: RealmPasswordAccessFactory,
    val factory: ManagerFactory,
    val configRepo: Provider<DeactivationController>
): Provider<GeofencingActionReaction> {


    override fun get(): GeofencingActionReaction {
        // The RealmPasswordAccessFactory result must be a GeofencingRepository and the
        // ManagerFactory result an ActionHandlerFactory. A mismatch throws ClassCastException.
        return GeofencingActionReaction(
            repo.get() as app.action.GeofencingRepository,
            factory.get() as app.action.ActionHandlerFactory,
            configRepo.get(),
        )
    }
}
