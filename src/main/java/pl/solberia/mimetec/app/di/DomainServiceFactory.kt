/*
 * Serves three merged bindings from one provider class, each built from two provider results whose
 * types depend on switchId. A value of 0 gives a geofencing action service, 1 a password change
 * context, and any other value storage status dependencies.
 */
package pl.solberia.mimetec.app.di

import app.action.ActionHandlerFactory
import app.action.GeofencingActionService
import app.action.GeofencingRepository
import app.policy5.PolicyRepository
import app.storage4.StorageStatusDependencies
import app.storage4.StorageStatusSender
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.password.PasswordChangeContext
import pl.solberia.mimetec.domain.status.TimeInfoApi

class DomainServiceFactory(
    private val module: Any,
    private val primary: Provider<Any?>,
    private val secondary: Provider<Any?>,
    private val switchId: Int
) : Provider<Any> {
    // switchId selects which of the merged bindings this provider builds
    override fun get(): Any = when (switchId) {
        // The casts are checked on each call, so a primary or secondary wired for another switchId
        // throws here rather than at construction. For example, switchId 2 or 7 both build
        // StorageStatusDependencies and cast primary to StorageStatusSender.
        0 -> GeofencingActionService(
            primary.get() as GeofencingRepository,
            secondary.get() as ActionHandlerFactory
        )
        1 -> PasswordChangeContext(
            primary.get() as PolicyRepository,
            secondary.get() as AdminApi
        )
        else -> StorageStatusDependencies(
            primary.get() as StorageStatusSender,
            secondary.get() as TimeInfoApi
        )
    }
}
