/*
 * Gathers other device-admin packages, has HandleMtpAdminStatus react to them, then reports those
 * the device config does not list. Reporting compares the filtered list with the one last stored
 * in repo, calls the sender only on change and stores the new list only after sending completes,
 * so a failed send is retried on a later call.
 */
package pl.solberia.mimetec.domain.administrator

import app.task.component.TaskComponent as DatabasePort
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.api.AdminApi
import domain.rx.andThenCompletable

class HandleActiveAdminApps(
    val adminApi: AdminApi,
    val handleMtpAdminStatus: HandleMtpAdminStatus,
    val adminStatusSender: AdminStatusSender,
    val repo: AdminStatusRepository,
    val databasePort: DatabasePort
) {
    operator fun invoke(): Completable =
        Completable.defer {
            // Because of defer, isEnabled() is read anew on each subscription; when it is false,
            // an empty list is reported.
            if (databasePort.logger.isEnabled()) {
                handleWithMtpProfile()
            } else {
                sendAdminStatus(AdminStatusData(emptyList()))
            }
        }

    private fun handleWithMtpProfile(): Completable =
        Single.fromCallable { AdminStatusData(adminApi.getOtherAdminPackages()) }
            .flatMapCompletable { current ->
                handleMtpAdminStatus(current)
                    .andThenCompletable { sendAdminStatus(current) }
            }

    // Reports only the admin apps that the MTP profile does not allow, and only when they changed.
    private fun sendAdminStatus(data: AdminStatusData): Completable =
        Completable.defer {
            val adminApps = buildList {
                // With no config or null values nothing is added, so the result is an empty list.
                val mtpProfile = databasePort.logger.getDeviceConfig()
                data.adminApplications.forEach { app ->
                    if (mtpProfile != null) {
                        val values = mtpProfile.values
                        if (values != null && !values.contains(app)) {
                            add(app)
                        }
                    }
                }
            }

            val lastSendAdminStatus = repo.getAdminStatus()

            // List equality is order-sensitive; e.g. a stored null compared with an empty list
            // counts as a change and is sent.
            if (adminApps != lastSendAdminStatus?.adminApplications) {
                val requestAdminStatus = AdminStatusData(adminApps)
                adminStatusSender.sendAdminStatus(requestAdminStatus)
                    .doOnComplete {
                        repo.setAdminStatus(requestAdminStatus)
                    }
            } else {
                Completable.complete()
            }
        }
}
