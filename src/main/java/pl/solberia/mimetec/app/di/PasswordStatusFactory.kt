/*
 * Builds a PasswordStatusVerifier from a flag checker, a status repository, a date-time formatter
 * and two status senders. get() resolves each provider once and then delegates to the static
 * create(), which can also be called directly by code that already holds the instances. Unlike the
 * other factories here, it is typed as Provider<PasswordStatusVerifier> rather than Provider<Any>.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.FlagChecker
import javax.inject.Provider
import pl.solberia.mimetec.domain.password.status.PasswordStatusRepo
import pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier
import pl.solberia.mimetec.domain.password.status.SendPasswordStatus
import pl.solberia.mimetec.domain.password.status.UnsentStatusSender

class PasswordStatusFactory(
    @JvmField val module: PasswordDiModule,
    keyguardApi: FlagCheckerFactory,
    repo: PasswordStatusRepoFactory,
    @JvmField val calendarApi: Provider<DateTimeFormatter>,
    @JvmField val sendPasswordStatus: Provider<SendPasswordStatus>,
    @JvmField val sendUnsentPasswordStatus: Provider<UnsentStatusSender>
) : Provider<PasswordStatusVerifier> {
    @JvmField val keyguardApi: Provider<FlagChecker> = keyguardApi
    @JvmField val repo: Provider<PasswordStatusRepo> = repo

    override fun get(): PasswordStatusVerifier {
        return create(
                module, keyguardApi.get(), repo.get(), calendarApi.get(), sendPasswordStatus.get(),
                sendUnsentPasswordStatus.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(module: PasswordDiModule, keyguardApi: FlagChecker, repo: PasswordStatusRepo,
                   calendarApi: DateTimeFormatter, sendPasswordStatus: SendPasswordStatus,
                   sendUnsentPasswordStatus: UnsentStatusSender): PasswordStatusVerifier {
            // The verifier receives the dependencies in the order keyguardApi, repo, calendarApi,
            // sendPasswordStatus, sendUnsentPasswordStatus.
            return PasswordStatusVerifier(keyguardApi, repo, calendarApi, sendPasswordStatus, sendUnsentPasswordStatus)
        }
    }
}
