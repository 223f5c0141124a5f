package pl.solberia.mimetec.app.di

import app.command3.ErrorCallbacks
import app.repository.UserApi
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.AddByRegistration
import pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.sync.SyncUserInfo

/**
 * One class serves the two bindings its readers take from it: kind 0 the restriction-profile add (the
 * geofencing reaction's), any other kind the user-info sync (the sync repository's). The three providers
 * must yield the chosen kind's types.
 */
class RestrictionFactory(
    private val module: Any?,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        0 -> AddRestrictionProfile(
            firstProvider.get() as AddByRegistration,
            secondProvider.get() as RegistrationMapper,
            thirdProvider.get() as AppRestrictionRepo,
        )
        else -> SyncUserInfo(
            firstProvider.get() as UserApi,
            secondProvider.get() as RegistrationStorage,
            thirdProvider.get() as ErrorCallbacks,
        )
    }
}
