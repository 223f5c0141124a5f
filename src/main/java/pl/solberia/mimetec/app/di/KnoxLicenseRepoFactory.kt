package pl.solberia.mimetec.app.di

import app.license2.BackwardLicenseKeyStore
import app.repository.KeyValueStore
import javax.inject.Provider
import registration.RegistrationHandler

/** Dagger factory of [RegistrationHandler], bound to [BackwardLicenseKeyStore] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class KnoxLicenseRepoFactory(
    private val preferencesProvider: Provider<KeyValueStore>,
) : Provider<RegistrationHandler> {
    override fun get(): RegistrationHandler = BackwardLicenseKeyStore(preferencesProvider.get())
}
