package pl.solberia.mimetec.feature.applications.data.dal

import io.reactivex.rxjava3.functions.Function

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
