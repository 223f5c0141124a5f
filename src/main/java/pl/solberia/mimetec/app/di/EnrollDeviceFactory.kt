package pl.solberia.mimetec.app.di

import app.auth.AuthenticateUseCase
import credentials.CredentialsRepository2
import pl.solberia.mimetec.domain.enroll.CredentialsEnrollment
import pl.solberia.mimetec.domain.enroll.RegTypeValidator
import pl.solberia.mimetec.domain.registration.RegistrationStorage

@Suppress("UNCHECKED_CAST")
class EnrollDeviceFactory(
    val module: EnrollModule,
    val authenticateDeviceProvider: rb.a_2<AuthenticateUseCase>,
    credentialsRepoProvider: CredentialsRepositoryFactory,
    val enrollRegTypeValidatorProvider: rb.a_2<RegTypeValidator>,
    val infoRepositoryProvider: rb.a_2<RegistrationStorage>
) : rb.a_2<Any> {

    /**
     * Unchecked cast: a provider of the wrong type fails only in get(), when its value is read.
     */
    val credentialsRepoProvider: rb.a_2<CredentialsRepository2> =
        credentialsRepoProvider as rb.a_2<CredentialsRepository2>

    /**
     * Each call resolves all four dependencies in constructor order and returns a new
     * CredentialsEnrollment; no instance is kept between calls.
     */
    override fun get(): Any {
        val authenticateDevice = authenticateDeviceProvider.get()
        val credentialsRepo = credentialsRepoProvider.get()
        val enrollRegTypeValidator = enrollRegTypeValidatorProvider.get()
        val infoRepository = infoRepositoryProvider.get()
        return CredentialsEnrollment(authenticateDevice, credentialsRepo, enrollRegTypeValidator, infoRepository)
    }
}
