/*
 * Supplies a ChangePasswordAdmin and asks each of its four providers once per get() call.
 */
package pl.solberia.mimetec.app.di

import rx.scheduler.SchedulerProvider
import devicepolicy.wipe.ResetAction
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.password.ChangePasswordAdmin
import javax.inject.Provider

class PasswordProvider2(
    val module: PasswordDiModule,
    val adminApiProvider: Provider<AdminApi>,
    val deactivateSenderProvider: ResultSenderMapperFactory,
    val wipeByRegistrationProvider: dagger.internal.DelegateFactory<*>,
    val schedulerProvider: Provider<SchedulerProvider>
) : Provider<ChangePasswordAdmin> {
    override fun get(): ChangePasswordAdmin {
        // Only the DelegateFactory result is cast, to ResetAction. Dagger's DelegateFactory throws
        // IllegalStateException if its delegate has not been set before get().
        return ChangePasswordAdmin(adminApiProvider.get(), deactivateSenderProvider.get(), wipeByRegistrationProvider.get() as ResetAction, schedulerProvider.get())
    }
}
