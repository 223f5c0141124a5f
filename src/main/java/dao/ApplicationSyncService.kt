package dao

import app.dto2.ApplicationRecord
import app.dto2.ApplicationReportDto
import app.dto2.ApplicationStatusDto
import app.task.Task
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

/**
 * Fetch results reach callers through the callback; the returned SingleFlatMap has only wildcard
 * types, so no values can be read from it.
 */
interface ApplicationSyncService {
    fun fetchApplicationsByFilter(field: String, value: String, condition: String, callback: (List<ApplicationRecord>) -> Unit): SingleFlatMap<*, *>

    fun fetchApplicationsInRange(field: String, min: Long, max: Long, callback: (List<ApplicationRecord>) -> Unit): SingleFlatMap<*, *>

    fun fetchApplicationsByName(name: String, callback: (List<ApplicationRecord>) -> Unit): SingleFlatMap<*, *>

    fun fetchApplicationsByGroup(groupName: String, callback: (List<ApplicationRecord>) -> Unit): SingleFlatMap<*, *>

    /**
     * The callback may receive null, when no record is found.
     */
    fun fetchApplicationsByKey(key: String, callback: (ApplicationRecord?) -> Unit): SingleFlatMap<*, *>

    /**
     * Here page and pageSize are Long; searchApplicationsPage takes pageSize as a String.
     */
    fun fetchApplicationPage(groupName: String, page: Long, pageSize: Long, callback: (List<ApplicationRecord>) -> Unit): SingleFlatMap<*, *>

    /**
     * Unlike the other fetch methods, this callback accepts a null list.
     */
    fun searchApplicationsPage(
        query: String,
        offset: Long,
        range: Long,
        pageSize: String,
        sortOrder: String,
        callback: (List<ApplicationRecord>?) -> Unit
    ): SingleFlatMap<*, *>

    /**
     * Write operations return completables and take no callback.
     */
    fun insertApplications(applications: List<ApplicationRecord>): SingleFlatMapCompletable<*>

    fun updateApplications(applications: List<ApplicationRecord>): SingleFlatMapCompletable<*>

    fun deleteApplications(applications: List<ApplicationRecord>): SingleFlatMapCompletable<*>

    fun syncApplications(applications: List<ApplicationRecord>): SingleFlatMapCompletable<*>

    fun getApplicationCompletable(record: ApplicationReportDto): SingleFlatMapCompletable<*>

    fun deleteApplication(record: ApplicationReportDto): a_2

    @Deprecated("Deprecated in version 2.14")
    fun saveLegacyApplication(status: ApplicationStatusDto, task: Task, packageName: String)

    @Deprecated("Deprecated in version 2.14")
    fun saveLegacyStatus(status: ApplicationStatusDto, packageName: String)

    @Deprecated("Deprecated in version 2.14")
    fun deleteLegacyApplication(status: ApplicationStatusDto, packageName: String)

    @Deprecated("Deprecated in version 2.14")
    fun updateLegacyApplication(status: ApplicationStatusDto, task: Task, packageName: String)
}
