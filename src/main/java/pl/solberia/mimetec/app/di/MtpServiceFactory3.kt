/*
 * Builds a new SecurityStatusHolder on every get() from five providers, all read before
 * construction in declaration order, so a failure in an earlier provider stops the later ones from
 * being read.
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.SecurityStatusHolder
import app.security.SecurityStatusProvider

internal class MtpServiceFactory3(
    val module: AppDiModule3,
    val securityApiProvider: javax.inject.Provider<SecurityStatusProvider>,
    val databasePortProvider: javax.inject.Provider<TaskComponent>,
    val senderProvider: javax.inject.Provider<MtpSender>,
    val executorProvider: javax.inject.Provider<ReactionDispatcher>,
    val notificationApiProvider: javax.inject.Provider<PasswordNotifier>
) : javax.inject.Provider<SecurityStatusHolder> {

    override fun get(): SecurityStatusHolder {
        val securityApi = securityApiProvider.get()
        val databasePort = databasePortProvider.get()
        val sender = senderProvider.get()
        val executor = executorProvider.get()
        val notificationApi = notificationApiProvider.get()
        // The argument order differs from the field order: the holder takes the task component
        // first and the security status provider last, so the order here must follow the
        // constructor, not the fields.
        return SecurityStatusHolder(
            databasePort,
            notificationApi,
            sender,
            executor,
            securityApi
        )
    }
}
