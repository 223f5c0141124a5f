/*
 * Bundles the logger, task queue, Gson provider, registration context and quarantine repository
 * used in cloud message handling. CloudMessageTask takes its Gson through mapper.
 */
package app.fcm

import app.registration.RegistrationContext
import app.sync3.TaskQuarantineRepository
import pl.solberia.mimetec.app.module_logger.FcmLogger
import pl.solberia.mimetec.data.cloudmessaging.GsonProvider
import pl.solberia.mimetec.domain.cmd.TaskQueue

class CloudMessagingHandler(
    val fcmLogger: FcmLogger,
    val taskExecutor: TaskQueue,
    val mapper: GsonProvider,
    val notifyFcmTokenRefresh: RegistrationContext,
    val commandRepo: TaskQuarantineRepository
)
