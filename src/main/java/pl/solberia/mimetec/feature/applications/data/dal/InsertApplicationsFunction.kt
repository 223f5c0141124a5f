/*
 * Casts the input to a list without element checks and returns the Completable from the
 * device-info port's updateApplications. A non-list input throws ClassCastException.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class InsertApplicationsFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, CompletableSource> {
    override fun apply(data: Any): CompletableSource {
        @Suppress("UNCHECKED_CAST")
        val list = data as List<Nothing>
        return repository.inputPort.deviceInfo.updateApplications(list)
    }
}
