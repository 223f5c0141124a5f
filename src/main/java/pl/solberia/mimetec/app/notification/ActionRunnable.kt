package pl.solberia.mimetec.app.notification

import notification2.MtpNotification
import io.reactivex.rxjava3.functions.Action
import app.task.Task as Record
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig
import pl.solberia.mimetec.domain.cmd.antifraud.CleanAntiFraud
import pl.solberia.mimetec.domain.enroll.WorkAccountEnroller
import registration.RegistrationDependencies as RecordSaver

// kind selects the task: 0 reports an MTP action, 1 clears anti-fraud data, 2 stores a work account config, any other value saves a record.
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
                notifier.notificationRepo.publish(MtpNotification(type))
                notifier.logger.info("MTP: " + type)
            }
            1 -> {
                val fraud = target as CleanAntiFraud
                val packageName = argument as String
                // The threat list is emptied before the removed package is saved.
                fraud.threatList.save(emptyList())
                fraud.removedPackage.save(packageName)
            }
            2 -> {
                val enroller = target as WorkAccountEnroller
                val config = argument as WorkAccountConfig
                // The account is saved before the settings.
                enroller.store.accounts().save(config.account)
                enroller.store.saveConfig(config.settings)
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
