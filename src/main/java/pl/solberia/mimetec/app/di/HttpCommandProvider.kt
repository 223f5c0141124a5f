/*
 * Serves one of two objects from a single untyped provider. Variant 0 wraps a RegistrationGateway
 * in a TaskRemoteDataSource, and any other variant wraps a LocalEventDao in an
 * EnrollCommandHolder.
 */
package pl.solberia.mimetec.app.di

import logout.RegistrationGateway
import pl.solberia.mimetec.domain.enroll.EnrollCommandHolder
import app.profile.TaskRemoteDataSource
import app.wifi3.LocalEventDao

// Builds one of two objects, chosen by [variant].
class HttpCommandProvider(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val variant: Int,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (variant) {
            0 -> {
                // This cast throws ClassCastException if the provider was wired with the wrong
                // type for its variant.
                val registrationGateway = provider.get() as RegistrationGateway
                TaskRemoteDataSource(registrationGateway)
            }
            else -> {
                val commandRepo = provider.get() as LocalEventDao
                EnrollCommandHolder(commandRepo)
            }
        }
    }

}
