/*
 * Builds an EnrollService on each get() from seven dependencies fetched from their providers.
 * Three of them (hardware, software and credentials) come from concrete factories. Those are
 * stored as Provider fields of interface types, which ties each factory's element type to what
 * EnrollService expects. The others arrive as ordinary providers, including the scheduler source
 * that is handed to the service.
 */
package pl.solberia.mimetec.app.di

import credentials.CredentialsRepository2
import pl.solberia.mimetec.domain.enroll.EnrollResultMapper2
import pl.solberia.mimetec.domain.enroll.EnrollService
import pl.solberia.mimetec.domain.enroll.RegTypeValidator
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import rx.scheduler.SchedulerProvider
import signature.SignatureGenerator

class EnrollUseCaseFactory2(
    val module: EnrollModule,
    val autoEnrollSenderProvider: javax.inject.Provider<EnrollResultMapper2>,
    hardwareApiProvider: HardwareApiFactory,
    softwareApiProvider: SoftwareApiFactory,
    val signatureCalculatorProvider: javax.inject.Provider<SignatureGenerator>,
    val enrollRegTypeValidatorProvider: javax.inject.Provider<RegTypeValidator>,
    credentialsRepoProvider: CredentialsRepoFactory,
    val schedulerProvider: javax.inject.Provider<SchedulerProvider>
) : javax.inject.Provider<EnrollService> {
    /**
     * These assignments compile only while each factory implements javax.inject.Provider of the interface type
     * stored here.
     */
    val hardwareApiProvider: javax.inject.Provider<DeviceInfoSource> = hardwareApiProvider
    val softwareApiProvider: javax.inject.Provider<SoftwareInfoApi> = softwareApiProvider
    val credentialsRepoProvider: javax.inject.Provider<CredentialsRepository2> = credentialsRepoProvider

    override fun get(): EnrollService {
        // Arguments are positional and several are interfaces, so the order must follow
        // EnrollService's constructor: result mapper, device info, software info, signature
        // generator, validator, credentials, scheduler.
        return EnrollService(
            autoEnrollSenderProvider.get(),
            hardwareApiProvider.get(),
            softwareApiProvider.get(),
            signatureCalculatorProvider.get(),
            enrollRegTypeValidatorProvider.get(),
            credentialsRepoProvider.get(),
            schedulerProvider.get()
        )
    }

}
