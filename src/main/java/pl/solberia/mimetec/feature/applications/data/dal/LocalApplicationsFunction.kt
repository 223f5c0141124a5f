package pl.solberia.mimetec.feature.applications.data.dal

import io.reactivex.rxjava3.functions.Function

class LocalApplicationsFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, Map<String, Int>> {
    /**
     * Ignores its input and returns the downloaded sizes held in the progress dao.
     */
    override fun apply(data: Any): Map<String, Int> {
        return repository.progressDao.sizes
    }
}
