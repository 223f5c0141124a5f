/*
 * Serves two bindings through one Provider<Any> whose five untyped providers change meaning with
 * caseIndex. get() casts each provider's result to the type the chosen case needs, so a wiring
 * mismatch shows up as a ClassCastException when get() runs, not at compile time. The Play
 * Integrity case goes through the static createPlayIntegrityUseCase, which can also be called
 * directly with typed arguments.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskController
import pl.solberia.mimetec.domain.locktask.KioskLockTaskRepository
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.locktask.LockTaskDependencies
import pl.solberia.mimetec.feature.playintegrity.domain.NonceEncoder
import pl.solberia.mimetec.feature.playintegrity.domain.PlayIntegrityDependencies
import pl.solberia.mimetec.feature.playintegrity.domain.PlayIntegrityUseCase
import pl.solberia.mimetec.feature.playintegrity.domain.VerificationErrorHandler
import app.devicecontrol.KioskController as BlockDowninfoWrapper

// caseIndex 0 builds the lock task dependencies, any other value the Play Integrity use case.
class LockTaskAndPlayIntegrityProvider(
    private val module: Any,
    private val encodeNonceProvider: javax.inject.Provider<*>,
    private val createTokenProvider: javax.inject.Provider<*>,
    private val errorHandlerProvider: javax.inject.Provider<*>,
    private val repositoryProvider: javax.inject.Provider<*>,
    private val eventBusProvider: javax.inject.Provider<*>,
    private val caseIndex: Int,
) : javax.inject.Provider<Any> {

    /**
     * Every provider is resolved on each call, so a fresh result object is built every time,
     * though its collaborators may be shared if their own providers return shared instances.
     */
    override fun get(): Any {
        // Any caseIndex other than 0, negatives included, takes the Play Integrity branch.
        return when (caseIndex) {
            0 -> {
                // In this case encodeNonceProvider supplies the KioskLockTaskRepository,
                // createTokenProvider the LockTaskApi, errorHandlerProvider the domain
                // KioskController, repositoryProvider the devicecontrol KioskController and
                // eventBusProvider the PublishEventBus.
                val locktaskdeactivatedrepo = encodeNonceProvider.get() as KioskLockTaskRepository
                val locktaskapi = createTokenProvider.get() as LockTaskApi
                val kioskcontroller = errorHandlerProvider.get() as KioskController
                // BlockDowninfoWrapper is the import alias for app.devicecontrol.KioskController,
                // a different type from the domain KioskController cast on the line above.
                val blockdowninfowrapper = repositoryProvider.get() as BlockDowninfoWrapper
                val publisheventbus = eventBusProvider.get() as PublishEventBus
                LockTaskDependencies(locktaskdeactivatedrepo, locktaskapi, kioskcontroller, blockdowninfowrapper, publisheventbus)
            }

            else -> createPlayIntegrityUseCase(
                module as androidx.compose.foundation.text.selection.PlayIntegrityModule,
                encodeNonceProvider.get() as NonceEncoder,
                createTokenProvider.get() as PlayIntegrityDependencies,
                errorHandlerProvider.get() as VerificationErrorHandler,
                repositoryProvider.get() as app.reactive.PortHolder,
                eventBusProvider.get() as events.EventBus
            )
        }
    }

    companion object {
        @JvmStatic
        fun createPlayIntegrityUseCase(
            module: androidx.compose.foundation.text.selection.PlayIntegrityModule,
            encodeNonce: NonceEncoder,
            createPlayIntegrityToken: PlayIntegrityDependencies,
            handleVerificationError: VerificationErrorHandler,
            repository: app.reactive.PortHolder,
            eventBus: events.EventBus
        ): PlayIntegrityUseCase {
            // Arguments are passed in the constructor's order: nonce encoder, token dependencies,
            // error handler, PortHolder repository, then event bus.
            return PlayIntegrityUseCase(
                encodeNonce,
                createPlayIntegrityToken,
                handleVerificationError,
                repository,
                eventBus
            )
        }
    }
}
