package pl.solberia.mimetec.feature.datausage.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.feature.datausage.domain.GenerateDataUsageReport.Companion.buildResponse
import storage.DataUsageRequestDto
import app.sync.CompletableProvider

class DataUsageReportService(
    private val generateDataUsageReport: GenerateDataUsageReport,
) : CompletableProvider {

    /**
     * Builds the report for the request and passes it to the connection's createCompletable.
     */
    override fun toCompletable(request: DataUsageRequestDto): Completable {
        // Deferred so the report is built when subscribed, not when this is called; an exception
        // thrown while building reaches the subscriber as an error.
        return Completable.defer {
            Single.fromCallable { generateDataUsageReport.buildResponse(request) }
                .flatMapCompletable { response ->
                    generateDataUsageReport.inputPort.getConnection().createCompletable(response)
                }
        }
    }

}
