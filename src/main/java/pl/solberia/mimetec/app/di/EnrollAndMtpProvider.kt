/*
 * Switching provider that yields either an EnrollContext or a RootActionContext from three shared
 * provider slots. On get(), the result of each slot is cast to the type the chosen constructor
 * needs. The slot names match only case 0, since case 1 expects a TaskComponent, a
 * ReactionDispatcher and a PasswordNotifier from those same slots.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.task.component.TaskComponent
import app.wifi3.LocalEventDao
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.CredentialsSerializer
import pl.solberia.mimetec.domain.enroll.EnrollContext
import pl.solberia.mimetec.domain.mtp.RootActionContext
import javax.inject.Provider

// Switching provider: switchId picks the dependency that get() builds.
class EnrollAndMtpProvider(
    val module: Any,
    val adminApiProvider: Provider<*>,
    val commandRepoProvider: Provider<*>,
    val serializerProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchId) {
        0 -> {
            EnrollContext(adminApiProvider.get() as AdminApi, commandRepoProvider.get() as LocalEventDao, serializerProvider.get() as CredentialsSerializer)
        }
        else -> {
            // Reached for every switchId except 0.
            RootActionContext(adminApiProvider.get() as TaskComponent, commandRepoProvider.get() as ReactionDispatcher, serializerProvider.get() as PasswordNotifier)
        }
    }
}
