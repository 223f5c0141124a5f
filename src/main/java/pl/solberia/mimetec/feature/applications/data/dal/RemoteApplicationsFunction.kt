package pl.solberia.mimetec.feature.applications.data.dal

import io.reactivex.rxjava3.functions.Function

class RemoteApplicationsFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, Any> {
    /**
     * Ignores its input and returns the applications from the applications source.
     */
    override fun apply(it: Any): Any {
        return repository.applicationsSource.applications()
    }
}
