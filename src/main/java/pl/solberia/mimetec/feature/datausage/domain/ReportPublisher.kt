package pl.solberia.mimetec.feature.datausage.domain

import io.reactivex.rxjava3.functions.Function
import storage.UsageResultDto

class ReportPublisher<T, R>(private val generateDataUsageReport: GenerateDataUsageReport) :
    Function<Any, Any> {

    /**
     * The result must be a UsageResultDto or the cast throws; the Completable it makes is returned
     * as Any.
     */
    override fun apply(result: Any): Any {
        val response = result as UsageResultDto
        return generateDataUsageReport.inputPort.getConnection()
            .createCompletable(response)
    }

}
