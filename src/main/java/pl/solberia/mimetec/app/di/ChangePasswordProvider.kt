/*
 * Builds a ChangePasswordNotifier whose PasswordChanger is picked from the stored registration
 * type. Both candidate changers are wrapped in lazies, so only the selected one is ever created.
 * The notification API is fetched eagerly on every call.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DoubleCheck
import app.devicecontrol.PasswordNotifier
import javax.inject.Provider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.password.ChangePasswordNotifier
import pl.solberia.mimetec.domain.password.ContainerPasswordChange
import pl.solberia.mimetec.domain.password.PasswordChanger
import pl.solberia.mimetec.domain.password.UnsupportedPasswordChange

class ChangePasswordProvider(
    val module: PasswordDiModule,
    val regTypeProvider: Provider<SolberiaRepositoryHolder>,
    val changeContainerPasswordWorkProfile: Provider<ContainerPasswordChange>,
    val changePasswordUnsupported: Provider<UnsupportedPasswordChange>,
    notificationApiFactory: NotificationApiFactory
) : Provider<ChangePasswordNotifier> {

    val notificationApi: Provider<PasswordNotifier> = notificationApiFactory

    override fun get(): ChangePasswordNotifier {
        // The registration type is read through holder.repo on each get(), so a notifier built
        // after the type changes gets the matching changer.
        val holder = regTypeProvider.get()
        // DoubleCheck.lazy defers construction, so the provider of the changer that is not
        // selected is never called.
        val changeContainerPasswordWorkProfileLazy = DoubleCheck.lazy(changeContainerPasswordWorkProfile)
        val changePasswordUnsupportedLazy = DoubleCheck.lazy(changePasswordUnsupported)
        val notifier = notificationApi.get()
        // Only work profile (BYOD) registrations can change the container password
        val changer: PasswordChanger = when (holder.repo.getRegistrationType()) {
            // AFW_BYOD is the only value that selects ContainerPasswordChange. Any other RegType
            // value falls to UnsupportedPasswordChange.
            RegType.AFW_BYOD -> changeContainerPasswordWorkProfileLazy.get()
            else -> changePasswordUnsupportedLazy.get()
        }
        return ChangePasswordNotifier(changer, notifier)
    }
}
