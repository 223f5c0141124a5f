/*
 * Checks reported admin apps against the allowed set, the MDM package plus the device config
 * values, and runs reactions for DEVICE_ADMIN. When every app is allowed it calls executor.react;
 * otherwise it runs the config's reaction and notificationApi.getAction together. It errors when
 * the logger is disabled.
 */
package pl.solberia.mimetec.domain.administrator

import app.task.component.TaskComponent as DatabasePort
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import app.devicecontrol.PasswordNotifier as NotificationApi
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.ReactionConfigWithRecipients
import app.fenbenia.ReactionDispatcher as ReactionExecutor

class HandleMtpAdminStatus(
    val databasePort: DatabasePort,
    val executor: ReactionExecutor,
    val notificationApi: NotificationApi,
    val mdmPackage: String
) {
    operator fun invoke(data: AdminStatusData): Completable =
        Completable.defer {
            if (databasePort.logger.isEnabled()) {
                // A null config makes the Maybe empty, so the Completable finishes without any
                // reaction.
                Maybe.fromCallable<ReactionConfigWithRecipients> { databasePort.logger.getDeviceConfig() }
                    .flatMapCompletable { element ->
                        val adminApplications = data.adminApplications
                        // The MDM app itself is always an allowed admin.
                        val allowedAdminApps = buildList {
                            add(mdmPackage)
                            val values = element.values
                            if (values != null) {
                                addAll(values)
                            }
                        }
                        // E.g. mdmPackage m, values [x], reported [m, y]: y is missing, so the
                        // false branch runs; an empty report always passes.
                        when (allowedAdminApps.containsAll(adminApplications)) {
                            true -> executor.react(ActionType.DEVICE_ADMIN)
                            false -> {
                                val type = ActionType.DEVICE_ADMIN
                                // Both sources run; an error from one is held until the other
                                // ends.
                                Completable.mergeArrayDelayError(
                                    executor.reactTo(element.reaction, type),
                                    notificationApi.getAction(type)
                                )
                            }
                        }
                    }
            } else {
                Completable.error(Throwable("MTP Profile is not applied"))
            }
        }
}
