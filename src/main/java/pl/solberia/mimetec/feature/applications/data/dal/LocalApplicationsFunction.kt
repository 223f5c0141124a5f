package pl.solberia.mimetec.feature.applications.data.dal

import reactivefunctions.Function

class LocalApplicationsFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, Any> {
    /**
     * Ignores its input and returns the applications held in the progress dao.
     */
    override fun apply(data: Any): Any {
        return repository.progressDao.applications()
    }
}
