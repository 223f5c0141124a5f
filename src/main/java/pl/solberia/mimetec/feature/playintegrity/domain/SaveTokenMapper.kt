/*
 * Saves the resolved token through the repository and runs SyncDatabaseAction(2, useCase) after
 * success. On failure it publishes PlayIntegrityNoneDto, and the error still reaches verify's
 * error mapper.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.database.api.SyncDatabaseAction

class SaveTokenMapper(private val useCase: PlayIntegrityUseCase) : Function<PlayIntegrityTokenDto, Completable> {
    override fun apply(it: PlayIntegrityTokenDto): Completable =
        useCase.repository.save(it)
            .doOnComplete(SyncDatabaseAction(2, useCase))
            .doOnError(FailureEventReporter(useCase))
}
