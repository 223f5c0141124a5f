/*
 * Downloads the update file and compares a value read from it with the installed versionCode of
 * packageName. If the file's value is higher, it enables installation and installs the file.
 * Otherwise it runs the OnMdmUpdatedHandler steps. Any failure along the way, including download
 * failures left after retries, is logged as a crash and falls back to the notifier's
 * installUpdate, after which the Single never emits.
 */
package pl.solberia.mimetec.domain.obtetec

import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleNever
import app.management.AppIdentity2
import app.management.AppInfo
import app.management.AppLogger
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider
import domain.rx.RetryConfig

class UpdateFromApkWithoutInteraction(
    val updateDownloader: UpdateDownloader,
    val applicationsPort: ApplicationManager,
    private val notificationApi: PasswordNotifier,
    val packageName: String,
    val onMdmUpdated: OnMdmUpdatedHandler,
    val logger: AppLogger,
    private val allowAppInstallation: ApplicationStatusProvider,
    val restoreAppInstallationPolicies: AppInstallationPolicyRestorer
) : UpdateSource {


    @Suppress("UNCHECKED_CAST")
    override fun fetchUpdate(url: String): Single<UpdateResult> {
        // A null listener means no progress is reported. Success clears the log, and each failed
        // attempt is logged by doOnError before retryWhen decides whether to download again, here
        // with RetryConfig(5, 5 * 60000L).
        return updateDownloader.download(url, null)
            .doOnSuccess { logger.clearLog() }
            .doOnError { logger.logException(it) }
            .retryWhen(RetryConfig(5, 5 * 60000L))
            .flatMap { file ->
                val updateVersionCode = applicationsPort.withApplicationFile(
                    file,
                    AppIdentity2::timestamp
                ).toLong()
                val currentVersionCode =
                    applicationsPort.withConfiguration(
                        packageName,
                        AppInfo::versionCode
                    ).toLong()
                logger.logProgress(updateVersionCode, currentVersionCode)
                // The comparison is strict and reads versionCode again. For example, 42 against 41
                // installs, while 41 against 41 takes the else branch.
                return@flatMap if (updateVersionCode > applicationsPort.withConfiguration(
                        packageName,
                        AppInfo::versionCode
                    ).toLong()
                ) {
                    // doOnError sits after both steps, so a failure in the status completable or
                    // in the upload restores the policies before the error reaches
                    // onErrorResumeNext; UPDATED follows only when both complete.
                    allowAppInstallation.buildStatusCompletable()
                        .andThen(applicationsPort.uploadApplicationFile(file, packageName))
                        .doOnError(RestorePoliciesOnError(this))
                        .andThen(Single.just(UpdateResult.UPDATED))
                } else {
                    // The installed version is already at least the downloaded one.
                    val updated = onMdmUpdated.applyObteTec()
                    // flush runs while the chain is being assembled, before the deferred actions
                    // from applyObteTec are subscribed and run.
                    logger.flush()
                    updated
                }
            }
            .onErrorResumeNext { throwable ->
                logger.logCrash(throwable)
                // This also catches errors from either flatMap branch. It reuses the notifier path
                // of NotificationUpdateSource, so the result never completes unless installUpdate
                // fails.
                notificationApi.installUpdate(url).andThen(SingleNever.INSTANCE as Single<UpdateResult>)
            }
    }
}
