/*
 * Assembles an ActivateDeviceDependencies bundle from five injected providers. Three of the
 * constructor parameters are concrete factory classes, and they are re-exposed as Provider fields
 * so that get() can treat all five the same way. Each get() call asks every provider once, in
 * constructor-argument order, and wraps the results in a new bundle.
 */
package pl.solberia.mimetec.app.di

import com.google.android.gms.internal.measurement.ActivationModule
import credentials.CredentialsRepository2
import javax.inject.Provider
import app.registration.CloudMessagingRepo
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceDependencies
import pl.solberia.mimetec.domain.registration.activate.DeviceActivator
import app.settings.RegistrationSettings

class ActivateRegistrationFactory(
    @JvmField val module: ActivationModule,
    @JvmField val sender: Provider<DeviceActivator>,
    credentialsRepo: CredentialsRepositoryFactory,
    @JvmField val registrationInfoRepo: Provider<RegistrationStorage>,
    settingsRepo: RegistrationSettingsFactory,
    topicSubscriptionManager: CloudMessagingRepoFactory
) : Provider<Any> {
    @JvmField val credentialsRepo: Provider<out CredentialsRepository2> = credentialsRepo
    /**
     * The cast is unchecked, so a factory that yields another type is not caught here; the
     * ClassCastException appears only where the settings value is used.
     */
    @JvmField val settingsRepo: Provider<RegistrationSettings> = settingsRepo as Provider<RegistrationSettings>
    @JvmField val topicSubscriptionManager: Provider<CloudMessagingRepo> = topicSubscriptionManager

    /**
     * Returns a fresh ActivateDeviceDependencies on every call. Whether its five parts are shared
     * between calls depends on the providers, not on this factory.
     */
    override fun get(): Any {
        return ActivateDeviceDependencies(
                sender.get(),
                credentialsRepo.get(),
                registrationInfoRepo.get(),
                settingsRepo.get(),
                topicSubscriptionManager.get())
    }
}
