package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.functions.Function

class RemoteApplicationsFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, List<ApplicationRecord>> {
    /**
     * Ignores its input and returns the applications held in the cache.
     */
    override fun apply(it: Any): List<ApplicationRecord> {
        return repository.cacheDao.all
    }
}
