/*
 * Builds a RegistrationEnrollFlow from six injected providers. Each provider's get is called once
 * per call in constructor order, so every get returns a new flow. Three of them arrive as concrete
 * provider classes and are widened to Provider fields.
 */
package pl.solberia.mimetec.app.di

import app.auth.AuthenticateUseCase
import app.connectivity3.ConnectivityChecker
import credentials.CredentialsRepository2
import javax.inject.Provider
import pl.solberia.mimetec.domain.enroll.RegTypeValidator
import pl.solberia.mimetec.domain.enroll.RegistrationEnrollFlow
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.status.DeviceInfoSource

class RegistrationEnrollProvider(
    val module: ModuleMarker,
    val infoRepo: Provider<RegistrationStorage>,
    credentialsRepo: CredentialsRepositoryProvider,
    val authenticateDevice: Provider<AuthenticateUseCase>,
    val enrollRegTypeValidator: Provider<RegTypeValidator>,
    hardwareApi: DeviceInfoSourceProvider,
    netCheck: ConnectivityCheckerProvider
) : Provider<RegistrationEnrollFlow> {

    /**
     * Widening works because each concrete provider class implements Provider of the field's type;
     * only these views are kept.
     */
    val credentialsRepo: Provider<CredentialsRepository2> = credentialsRepo
    val hardwareApi: Provider<DeviceInfoSource> = hardwareApi
    val netCheck: Provider<ConnectivityChecker> = netCheck

    public override fun get(): RegistrationEnrollFlow = RegistrationEnrollFlow(
        infoRepo.get(),
        credentialsRepo.get(),
        authenticateDevice.get(),
        enrollRegTypeValidator.get(),
        hardwareApi.get(),
        netCheck.get()
    )
}
