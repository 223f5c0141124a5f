/*
 * Builds a new CredentialsEnrollment on each get() from four dependencies: device authentication,
 * the credentials repository, a registration-type validator and registration storage. The
 * credentials repository is cast twice. At construction its factory is treated as a Provider of
 * CredentialsRepository2. At get() time the returned instance is cast again to the data-layer
 * CredentialsRepository, so any other implementation fails there with ClassCastException.
 */
package pl.solberia.mimetec.app.di

import app.auth.AuthenticateUseCase
import credentials.CredentialsRepository2
import pl.solberia.mimetec.domain.enroll.CredentialsEnrollment
import pl.solberia.mimetec.domain.enroll.RegTypeValidator
import pl.solberia.mimetec.domain.registration.RegistrationStorage

@Suppress("UNCHECKED_CAST")
class EnrollDeviceFactory(
    val module: EnrollModule,
    val authenticateDeviceProvider: javax.inject.Provider<AuthenticateUseCase>,
    credentialsRepoProvider: CredentialsRepositoryFactory,
    val enrollRegTypeValidatorProvider: javax.inject.Provider<RegTypeValidator>,
    val infoRepositoryProvider: javax.inject.Provider<RegistrationStorage>
) : javax.inject.Provider<Any> {

    /**
     * The cast is unchecked, so a mismatched element type does not fail here; it shows up only
     * when get() uses the value.
     */
    val credentialsRepoProvider: javax.inject.Provider<CredentialsRepository2> =
        credentialsRepoProvider as javax.inject.Provider<CredentialsRepository2>

    override fun get(): Any {
        val authenticateDevice = authenticateDeviceProvider.get()
        val credentialsRepo = credentialsRepoProvider.get()
        val enrollRegTypeValidator = enrollRegTypeValidatorProvider.get()
        val infoRepository = infoRepositoryProvider.get()
        return CredentialsEnrollment(authenticateDevice, credentialsRepo as pl.solberia.mimetec.data.credentials.CredentialsRepository, enrollRegTypeValidator, infoRepository)
    }
}
