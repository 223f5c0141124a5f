package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.SecurityStatusHolder
import app.security.SecurityStatusProvider

/**
 * Every get() builds a new SecurityStatusHolder. Nothing is cached, so each call also calls get()
 * on all five providers.
 */
class MtpServiceFactory3(
    val module: AppDiModule3,
    val securityApiProvider: rb.a_2<SecurityStatusProvider>,
    val databasePortProvider: rb.a_2<TaskComponent>,
    val senderProvider: rb.a_2<MtpSender>,
    val executorProvider: rb.a_2<ReactionDispatcher>,
    val notificationApiProvider: rb.a_2<PasswordNotifier>
) : rb.a_2<SecurityStatusHolder> {

    override fun get(): SecurityStatusHolder {
        val securityApi = securityApiProvider.get()
        val databasePort = databasePortProvider.get()
        val sender = senderProvider.get()
        val executor = executorProvider.get()
        val notificationApi = notificationApiProvider.get()
        // The constructor takes the arguments in a different order from the providers: the task
        // component comes first and the security status provider last.
        return SecurityStatusHolder(
            databasePort,
            notificationApi,
            sender,
            executor,
            securityApi
        )
    }
}
