/*
 * Provides a RegistrationMappers pair on each get() call, combining a password policy mapper and
 * an unauthorized-reaction mapper taken from their factories.
 */
package pl.solberia.mimetec.app.di

import com.google.android.gms.internal.measurement.ActivationModule
import javax.inject.Provider
import pl.solberia.mimetec.data.registration.RegistrationMappers

/**
 * Marked internal, so it is visible only within its own Kotlin module.
 */
internal class RegistrationFactory2(
    private val module: ActivationModule,
    private val policyMapperProvider: PasswordMapperFactory,
    private val unauthorizedReactionMapperProvider: UnauthorizedReactionMapperFactory
) : Provider<RegistrationMappers> {
    
    override fun get(): RegistrationMappers {
        val policyMapper = policyMapperProvider.get()
        val unauthorizedReactionMapper = unauthorizedReactionMapperProvider.get()
        
        return RegistrationMappers(
            policyMapper = policyMapper,
            unauthorizedReactionMapper = unauthorizedReactionMapper
        )
    }
}
