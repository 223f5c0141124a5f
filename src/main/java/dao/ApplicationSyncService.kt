/*
 * Declares the remote side of application handling as RxJava types. Each download method returns a
 * Single of FileDownloadResponseDto and selects files by URL with login and password, by name,
 * group uuid, key or package name; some also take a start offset and a length. Methods that send
 * lists or report records return Completable-typed results, and the deprecated methods return
 * nothing.
 */
package dao

import app.dto2.ApplicationDisableEventDto
import app.dto2.ApplicationEnableEventDto
import app.dto2.ApplicationInstallEventDto
import app.dto2.ApplicationUninstallEventDto
import app.dto2.ApplicationReportDto
import app.dto2.ApplicationStatusDto
import app.task.Task
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import download.FileDownloadResponseDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

/**
 * The applications' server side: APK downloads (whole, or a byte range to resume, reporting
 * progress in per cent) and the application reports.
 */
interface ApplicationSyncService {
    fun fetchApplicationsByFilter(url: String, login: String, password: String, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto>

    fun fetchApplicationsInRange(url: String, start: Long, length: Long, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto>

    fun fetchApplicationsByName(name: String, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto>

    fun fetchApplicationsByGroup(uuid: String, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto>

    fun fetchApplicationsByKey(key: String, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto>

    /**
     * Ranged fetch by package name; start and length bound the requested part, as in
     * fetchApplicationsInRange.
     */
    fun fetchApplicationPage(packageName: String, start: Long, length: Long, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto>

    fun searchApplicationsPage(
        url: String,
        start: Long,
        length: Long,
        login: String,
        password: String,
        onProgress: (Int) -> Unit
    ): Single<FileDownloadResponseDto>

    /**
     * Each list method takes one event DTO type: insert takes uninstall events, update takes
     * enable events, delete takes install events and sync takes disable events.
     * SingleFlatMapCompletable is an RxJava Completable, so subscribers see only completion or an
     * error.
     */
    fun insertApplications(applications: List<ApplicationUninstallEventDto>): SingleFlatMapCompletable<*>

    fun updateApplications(applications: List<ApplicationEnableEventDto>): SingleFlatMapCompletable<*>

    fun deleteApplications(applications: List<ApplicationInstallEventDto>): SingleFlatMapCompletable<*>

    fun syncApplications(applications: List<ApplicationDisableEventDto>): SingleFlatMapCompletable<*>

    /**
     * Typed as the flat-map operator, while deleteApplication for the same record type returns a
     * plain Completable.
     */
    fun getApplicationCompletable(record: ApplicationReportDto): SingleFlatMapCompletable<*>

    fun deleteApplication(record: ApplicationReportDto): Completable

    /**
     * Unlike the methods above, the deprecated calls return no stream, so their completion and
     * errors never reach the caller through RxJava.
     */
    @Deprecated("Deprecated in version 2.14")
    fun saveLegacyApplication(status: ApplicationStatusDto, task: Task, packageName: String)

    @Deprecated("Deprecated in version 2.14")
    fun saveLegacyStatus(status: ApplicationStatusDto, packageName: String)

    @Deprecated("Deprecated in version 2.14")
    fun deleteLegacyApplication(status: ApplicationStatusDto, packageName: String)

    @Deprecated("Deprecated in version 2.14")
    fun updateLegacyApplication(status: ApplicationStatusDto, task: Task, packageName: String)
}
