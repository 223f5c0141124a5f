package pl.solberia.mimetec.feature.playintegrity.domain

import app.reactive.ErrorFallbackMapper
import app.reactive.PortHolder
import com.jakewharton.rxrelay3.PublishRelay
import events.EventBus
import integrity.AppModule as PlayIntegrityResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.mtp.MtpCallable
import app.di.component.SyncDependencies

class PlayIntegrityUseCase(

    val encodeNonce: NonceEncoder,

    val createPlayIntegrityToken: CreatePlayIntegrityToken,

    val handleVerificationError: VerificationErrorHandler,

    val repository: PortHolder,

    val eventBus: EventBus,
) : SyncDependencies {

    override fun clear(): Completable {
        // fromAction defers the work, so nothing changes until the returned Completable is
        // subscribed.
        return Completable.fromAction { repository.inputPort.getTaskController().stop() }
    }


    /**
     * Every event a reporter publishes on this relay reaches subscribers of results.
     */
    override fun results(): PublishRelay<PlayIntegrityResult> = eventBus.relay

    /**
     * Reads and encodes the nonce, reuses the stored token for that nonce or requests a new one,
     * and saves it. On error the verification error handler runs, then the same error is rethrown.
     */
    override fun verify(): Completable {
        // Each step runs only after the previous one succeeds. ErrorFallbackMapper handles a read
        // failure before the nonce step, and any later error goes through VerificationErrorMapper.
        return Single.fromCallable(MtpCallable(1, repository) as java.util.concurrent.Callable<String>)
            .onErrorResumeNext(ErrorFallbackMapper<Any, Any>(repository))
            .flatMap(NonceReservationMapper(this))
            .flatMap(ResolveNonceMapper(this))
            .flatMapCompletable(SaveTokenMapper(this))
            .onErrorResumeNext(VerificationErrorMapper(this))
    }
}
