/*
 * Assembles a StatusReceivedUseCase from nine wrapped providers. Three constructor parameters are
 * concrete provider classes, recast to typed Providers. get() draws one value from each provider
 * and hands them, with the module, to the companion factory, which can also be called directly
 * with ready-made values.
 */
package pl.solberia.mimetec.app.di

import kme.KmeService
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.password.status.VerifierHolder
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.status.FirstStatusRepository
import pl.solberia.mimetec.domain.status.StatusReceivedUseCase
import javax.inject.Provider
import app.security.KnoxCymeTra
import app.services.VersionApi

/**
 * Suppresses warnings from the three generic casts below; Kotlin checks only that each object is a
 * Provider, not what its get() returns.
 */
@Suppress("UNCHECKED_CAST")
class StatusProvider(
    private val module: EmptyDiHolder2,
    statusRepoProvider: FirstStatusRepoProvider,
    private val sendKmeEnrolledProvider: Provider<KmeService>,
    private val loadingMessageEventBusProvider: Provider<DeviceEventBus>,
    lockTaskApiProvider: LockTaskApiProvider,
    private val allowBackgroundActivityProvider: Provider<KnoxCymeTra>,
    private val verifyPasswordStatusProvider: Provider<VerifierHolder>,
    versionApiProvider: VersionApiProvider,
    private val adminApiProvider: Provider<AdminApi>,
    private val registrationInfoRepoProvider: Provider<RegistrationStorage>
) : Provider<StatusReceivedUseCase> {

    /**
     * A wrong element type goes unnoticed here and only surfaces when StatusReceivedUseCase uses
     * the value, not at construction.
     */
    private val statusRepoProvider = statusRepoProvider as Provider<FirstStatusRepository>
    private val lockTaskApiProvider = lockTaskApiProvider as Provider<LockTaskApi>
    private val versionApiProvider = versionApiProvider as Provider<VersionApi>

    /**
     * Providers are queried left to right, so one that throws stops the remaining ones from being
     * called.
     */
    override fun get(): StatusReceivedUseCase = provideStatus(
        module, statusRepoProvider.get(), sendKmeEnrolledProvider.get(), loadingMessageEventBusProvider.get(), lockTaskApiProvider.get(), allowBackgroundActivityProvider.get(), verifyPasswordStatusProvider.get(), versionApiProvider.get(), adminApiProvider.get(), registrationInfoRepoProvider.get()
    )

    companion object {
        // The module argument is accepted but not forwarded; the other nine values reach the use
        // case in parameter order.
        fun provideStatus(
            module: EmptyDiHolder2,
            firstStatusRepo: FirstStatusRepository,
            sendKmeEnrolled: KmeService,
            loadingMessageEventBus: DeviceEventBus,
            lockTaskApi: LockTaskApi,
            allowBackgroundActivity: KnoxCymeTra,
            verifyPasswordStatus: VerifierHolder,
            versionApi: VersionApi,
            adminApi: AdminApi,
            registrationInfoRepo: RegistrationStorage
        ): StatusReceivedUseCase {
            return StatusReceivedUseCase(
                firstStatusRepo, sendKmeEnrolled, loadingMessageEventBus, lockTaskApi, allowBackgroundActivity, verifyPasswordStatus, versionApi, adminApi, registrationInfoRepo
            )
        }
    }
}
