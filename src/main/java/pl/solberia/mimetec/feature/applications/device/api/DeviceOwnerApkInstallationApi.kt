/*
 * Installs APKs through a device-owner package installer session. A ApkSessionInstallRunnable runs
 * on the io scheduler. Only after it completes is the event relay subscribed and its first event
 * matching the package name awaited. BackgroundInstallErrorMapper maps that event to the result,
 * which is delivered on a new thread.
 */
package pl.solberia.mimetec.feature.applications.device.api

import android.content.Context
import android.content.pm.PackageManager
import filter.FieldEventRelay
import filter.FieldMatchFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import java.io.File
import packages.ApkInstallationApi
import domain.rx.andThenCompletable
import rx.scheduler.SchedulerProvider

class DeviceOwnerApkInstallationApi(
    private val packageManager: PackageManager,
    val eventBus: FieldEventRelay,
    val context: Context,
    private val scheduler: SchedulerProvider,
) : ApkInstallationApi {

    val packageInstaller = lazy {
        packageManager.packageInstaller
    }

    override fun install(apkFile: File, packageName: String): Completable {
        return CompletableFromAction(ApkSessionInstallRunnable(this, packageName, apkFile))
            .subscribeOn(scheduler.ioScheduler())
            .andThenCompletable {
                eventBus.relay.filter(FieldMatchFilter(packageName))
                    .firstOrError().flatMapCompletable(BackgroundInstallErrorMapper(packageName))
            }.observeOn(scheduler.newThreadScheduler())
    }

}
