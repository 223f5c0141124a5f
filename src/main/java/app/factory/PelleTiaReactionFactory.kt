/*
 * Creates a GeofencingReactionHandler on each get() from five untyped factory results, each cast
 * to the domain type that the handler's constructor expects.
 */
package app.factory

import javax.inject.Provider
import pl.solberia.mimetec.app.di.PelleTiaProvider2
import pl.solberia.mimetec.app.di.PasswordCommandFactory
import pl.solberia.mimetec.app.di.PolicyAndPhoneCallsFactory
import pl.solberia.mimetec.app.di.RealmPasswordAccessFactory
import pl.solberia.mimetec.app.di.ServiceProviderFactory
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingReactionHandler

class PelleTiaReactionFactory(
    val module: GeofencingModule,
    val pelleTia: PelleTiaProvider2,
    val policyRepo: ServiceProviderFactory,
    val applyPolicy: PolicyAndPhoneCallsFactory,
    val revokeProfiles: PasswordCommandFactory,
    val repo: RealmPasswordAccessFactory
): Provider<GeofencingReactionHandler> {


    override fun get(): GeofencingReactionHandler {
        // The casts map PelleTiaProvider2 to PelleTia, ServiceProviderFactory to PolicyRepository,
        // PolicyAndPhoneCallsFactory to PolicyCoordinator, PasswordCommandFactory to
        // ProfileRevokeAction and RealmPasswordAccessFactory to GeofencingRepository. The first
        // mismatch throws ClassCastException, and the providers after it are not queried.
        return GeofencingReactionHandler(
            pelleTia.get() as pl.solberia.mimetec.domain.pelletia.PelleTia,
            policyRepo.get() as app.policy5.PolicyRepository,
            applyPolicy.get() as app.policy6.PolicyCoordinator,
            revokeProfiles.get() as app.pelletia.ProfileRevokeAction,
            repo.get() as app.action.GeofencingRepository,
        )
    }
}
