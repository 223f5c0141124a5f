package pl.solberia.mimetec.app.notification

import notification2.MtpNotification
import io.reactivex.rxjava3.functions.Action
import app.task.Task as Record
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig
import pl.solberia.mimetec.domain.cmd.antifraud.CleanAntiFraud
import pl.solberia.mimetec.domain.enroll.WorkAccountEnroller
import registration.RegistrationDependencies as RecordSaver

// kind selects the task: 0 reports an MTP action, 1 asks to confirm the anti-fraud clean, 2 applies a work account config, any other value saves a record.
class ActionRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Action {

    /**
     * Each branch does its steps in order. If a step throws, the steps after it are skipped.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val notifier = target as ActionNotifier
                val type = argument as ActionType
                notifier.notificationRepo.addNotification(MtpNotification(type))
                notifier.notificationLogger.onMessageSent("MTP: " + type)
            }
            1 -> {
                val fraud = target as CleanAntiFraud
                val message = argument as String
                // Shows the confirmation dialog; the caller then waits for its confirmed event.
                fraud.viewApi.showAntiFraudDialog(message)
            }
            2 -> {
                val enroller = target as WorkAccountEnroller
                val config = argument as WorkAccountConfig
                // Puts the policy's account settings back once the work account is added.
                enroller.adminApi.restrictions().setModifyAccountsAllowed(config.canModifyAccounts)
                enroller.adminApi.setModifyGoogleAccountsAllowed(config.canModifyGoogleAccounts)
            }
            else -> {
                val saver = target as RecordSaver
                val record = argument as Record
                // The DAO insert comes before the cache put, so a record is cached only after its
                // insert returns.
                saver.repo.saveRecord(record)
                saver.executor.enqueue(record)
            }
        }
    }
}
