package app.download2

import app.config2.ApiConfig
import app.dto2.ApplicationDisableEventDto
import app.dto2.ApplicationEnableEventDto
import app.dto2.ApplicationInstallEventDto
import app.dto2.ApplicationReportDto
import app.dto2.ApplicationStatusDto
import app.dto2.ApplicationUninstallEventDto
import app.task.Task
import app.wifi3.ActionQueue
import appinfo.AppInfoMapper
import dao.ApplicationSyncService
import domain.task.result.TaskResult
import download.FileDownloadResponseDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import logout.RegistrationGateway
import okhttp3.ResponseBody
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.DownloadResumptionNotSupportedException
import pl.solberia.mimetec.data.http.api.DownloadsApi
import pl.solberia.mimetec.data.http.api.TasksApi
import retrofit2.Response
import rx.scheduler.SchedulerProvider

/**
 * The applications' server side over the HTTP APIs that httpApi hands out: APK downloads (with
 * progress in per cent; ranges resume a partial file), the queued application events, the
 * application report, and the results of application commands for servers before 2.14.
 *
 * The sync feeds the stored events in this way: install events to deleteApplications, uninstall
 * events to insertApplications, enable events to updateApplications and disable events to
 * syncApplications.
 */
class AppRepositoryImpl(
    private val resultSender: ActionQueue,
    private val mapper: AppInfoMapper,
    private val applicationMapper: ApiConfig,
    private val scheduler: SchedulerProvider,
    private val httpApi: RegistrationGateway,
) : ApplicationSyncService {

    /** The body of a successful response; any other response fails with UnhandledHttpException. */
    fun deferDownloadBody(response: Response<ResponseBody>): Single<FileDownloadResponseDto> =
        Single.fromCallable { response.body()!!.let { FileDownloadResponseDto(it.byteStream(), it.contentLength()) } }
            .onErrorResumeNext(UnhandledHttpErrorMapper<Any, FileDownloadResponseDto>(response))

    /**
     * A resumed download goes on only when the server answered 206 with exactly the [length]
     * bytes still missing; otherwise resumption is not supported.
     */
    fun deferDownloadBodyWithLength(response: Response<ResponseBody>, length: Long): Completable =
        Completable.defer {
            if (response.code() == 206 && response.body()?.contentLength() == length) Completable.complete()
            else Completable.error(DownloadResumptionNotSupportedException)
        }

    private fun downloads(onProgress: (Int) -> Unit): Single<DownloadsApi> =
        httpApi.deactivateRegistration(IntegerConsumer(onProgress))

    private fun authorizedDownloads(login: String, password: String, onProgress: (Int) -> Unit): Single<DownloadsApi> =
        httpApi.registerDevice(IntegerConsumer(onProgress), login, password)

    override fun fetchApplicationsByFilter(
        url: String, login: String, password: String, onProgress: (Int) -> Unit
    ): Single<FileDownloadResponseDto> =
        authorizedDownloads(login, password, onProgress)
            .flatMap { it.downloadExternalFile(url) }
            .flatMap(ResponseResultMapper(this))

    override fun fetchApplicationsInRange(
        url: String, start: Long, length: Long, onProgress: (Int) -> Unit
    ): Single<FileDownloadResponseDto> =
        downloads(onProgress)
            .flatMap(ExternalFileDownloadMapper(start, url))
            .flatMap(ResponseRangeMapper(this, length))

    override fun fetchApplicationsByName(name: String, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto> =
        downloads(onProgress)
            .flatMap(DownloadApkMapper(name))
            .flatMap(ResponseResultMapper(this))

    override fun fetchApplicationsByGroup(uuid: String, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto> =
        downloads(onProgress)
            .flatMap { it.downloadApk(uuid) }
            .flatMap(ResponseResultMapper(this))

    override fun fetchApplicationsByKey(key: String, onProgress: (Int) -> Unit): Single<FileDownloadResponseDto> =
        downloads(onProgress)
            .flatMap { it.downloadExternalFile(key) }
            .flatMap(ResponseResultMapper(this))

    override fun fetchApplicationPage(
        packageName: String, start: Long, length: Long, onProgress: (Int) -> Unit
    ): Single<FileDownloadResponseDto> =
        downloads(onProgress)
            .flatMap { it.downloadApk(packageName, "bytes=$start-") }
            .flatMap(ResponseRangeMapper(this, length))

    override fun searchApplicationsPage(
        url: String,
        start: Long,
        length: Long,
        login: String,
        password: String,
        onProgress: (Int) -> Unit
    ): Single<FileDownloadResponseDto> =
        authorizedDownloads(login, password, onProgress)
            .flatMap(ExternalFileDownloadMapper(start, url))
            .flatMap(ResponseRangeMapper(this, length))

    private fun tasksApi(): Single<TasksApi> = httpApi.clearByType(TasksApi::class.java)

    override fun insertApplications(applications: List<ApplicationUninstallEventDto>): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(tasksApi(), SendUninstalledEventsFunction<Any, Any>(applications))

    override fun updateApplications(applications: List<ApplicationEnableEventDto>): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(tasksApi(), SendEnabledEventsMapper(applications))

    override fun deleteApplications(applications: List<ApplicationInstallEventDto>): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(tasksApi(), SendInstalledEventsMapper(applications))

    override fun syncApplications(applications: List<ApplicationDisableEventDto>): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(tasksApi(), SendDisabledEventsMapper(applications))

    override fun getApplicationCompletable(record: ApplicationReportDto): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(tasksApi(), SendApplicationReportMapper(record))

    /** The report for servers before 2.14, which take none: there is nothing to send. */
    override fun deleteApplication(record: ApplicationReportDto): Completable = Completable.complete()

    /** Answers the install command with the application's data; the answer ends the task (its stored request is dropped). */
    @Deprecated("Deprecated in version 2.14")
    override fun saveLegacyApplication(status: ApplicationStatusDto, task: Task, packageName: String) =
        resultSender.enqueueAll(TaskResult(task.id, task.cmd, mapper.toJsonString(status), Status.SUCCESS, packageName)).blockingAwait()

    /** Before 2.14 only a command was answered; without one the event queue carries the change. */
    @Deprecated("Deprecated in version 2.14")
    override fun saveLegacyStatus(status: ApplicationStatusDto, packageName: String) = Unit

    /** Before 2.14 only a command was answered; without one the event queue carries the change. */
    @Deprecated("Deprecated in version 2.14")
    override fun deleteLegacyApplication(status: ApplicationStatusDto, packageName: String) = Unit

    /** Answers the uninstall command with the application's data; the answer ends the task (its stored request is dropped). */
    @Deprecated("Deprecated in version 2.14")
    override fun updateLegacyApplication(status: ApplicationStatusDto, task: Task, packageName: String) =
        resultSender.enqueueAll(TaskResult(task.id, task.cmd, mapper.toJsonString(status), Status.SUCCESS, packageName)).blockingAwait()
}
