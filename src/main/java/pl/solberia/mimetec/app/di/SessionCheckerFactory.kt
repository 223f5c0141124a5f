/*
 * Builds the session checker (UnauthorizedResponseInterceptor) from the repository holder,
 * scheduler, credentials repository and activation-status provider. The logout dependencies are
 * handed over lazily rather than built up front.
 */
package pl.solberia.mimetec.app.di

import credentials.CredentialsRepository2
import javax.inject.Provider
import logout.LogoutDependencies
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import rx.scheduler.SchedulerProvider
import app.session.UnauthorizedResponseInterceptor as SessionChecker

internal class SessionCheckerFactory(private val module: RegistrationModule, private val regTypeProvider: Provider<SolberiaRepositoryHolder>, private val handleUnauthorizedReaction: Provider<LogoutDependencies>, private val scheduler: Provider<SchedulerProvider>, private val credentialsRepo: Provider<CredentialsRepository2>, private val observeActivated: Provider<ActivatedStatusProvider>) : Provider<Any> {

    /**
     * DoubleCheck.lazy delays building LogoutDependencies until the checker first asks for it,
     * then memoizes that instance. The wrapper is adapted with toLazy to the type the constructor
     * takes.
     */
    override fun get(): Any = SessionChecker(
        regTypeProvider.get(),
        dagger.internal.DoubleCheck.lazy(handleUnauthorizedReaction).toLazy(),
        scheduler.get(),
        credentialsRepo.get(),
        observeActivated.get()
    )

}
