package pl.solberia.mimetec.feature.applications.data.dal

import reactivefunctions.Function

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
