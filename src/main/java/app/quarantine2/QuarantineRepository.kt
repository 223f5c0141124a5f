/*
 * Uploads task outcomes through the TasksApi that RegistrationGateway.clearByType emits. One path
 * normalizes a single envelope, maps it to a GsonResult and sends it as a one-item list. The other
 * path sends counts of a result list grouped by task name. The Rx helper classes read this
 * repository's public fields.
 */
package app.quarantine2

import app.sync3.EnvelopeMapper
import app.sync3.EnvelopeNormalizer
import app.wifi3.ProfileDeletionRepository
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.ResultEnvelope

class QuarantineRepository(
    val httpApi: RegistrationGateway,
    val mapper: EnvelopeMapper,
    val transformer: EnvelopeNormalizer
) : ProfileDeletionRepository {
    /**
     * Single.fromCallable defers normalization until subscription, so nothing runs unless the
     * Completable is subscribed, and a failure at any stage ends it with that error.
     */
    override fun deleteProfile(result: ResultEnvelope): Completable {
        return Single.fromCallable(ResultUploadTask(this, result))
            .map(ResultMapper<Any, Any>(this))
            .flatMapCompletable(ResultUploadMapper<Any, Any>(this))
    }

    override fun deleteProfiles(results: ArrayList<TaskResult>): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(QuarantineStatusMapper<Any, Any>(this, results))
    }
}
