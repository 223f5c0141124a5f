/*
 * Serves two merged bindings chosen by kind. A value of 0 builds the admin API functionality
 * policy, imported under the DefaultLauncherHandler alias, from an AdminApi and a TokenCallback.
 * Any other value builds a ContactsReaction from a profile repository and a profile removal use
 * case.
 */
package pl.solberia.mimetec.app.di

import authdata.TokenCallback
import app.repository.ProfileRepository
import contacts.ProfileRemovalUseCase
import javax.inject.Provider
import app.restriction.policy.AdminApiFunctionalityPolicy as DefaultLauncherHandler
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ContactsReaction

class LauncherHandlerFactory(
    private val module: Any,
    private val primary: Provider<Any?>,
    private val secondary: Provider<Any?>,
    private val kind: Int
) : Provider<Any> {
    // kind selects which of the merged bindings this provider builds
    override fun get(): Any = when (kind) {
        0 -> DefaultLauncherHandler(
            primary.get() as AdminApi, secondary.get() as TokenCallback
        )
        else -> ContactsReaction(
            primary.get() as ProfileRepository, secondary.get() as ProfileRemovalUseCase
        )
    }
}
