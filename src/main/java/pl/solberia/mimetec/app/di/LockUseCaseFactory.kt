/*
 * Assembles a PolicyApiBundle from an AdminApi, a KnoxFacade, a TimerController and a
 * MaxTimeToLockRevoker, resolving all four providers in that order on each get(). The last two
 * arrive as concrete factory types and are stored as Provider fields. That assignment compiles
 * because those factories are Providers of the stated types.
 */
package pl.solberia.mimetec.app.di

import androidx.constraintlayout.compose.AntiFraudCommandModule
import app.devicecontrol.TimerController
import app.knox.KnoxFacade
import app.policy5.MaxTimeToLockRevoker
import app.policy5.PolicyApiBundle
import pl.solberia.mimetec.domain.api.AdminApi
import javax.inject.Provider

class LockUseCaseFactory(
    val module: AntiFraudCommandModule,
    val adminApiProvider: Provider<AdminApi>,
    val knoxApiProvider: Provider<KnoxFacade>,
    workSchedulerApiProvider: TimerControllerFactory,
    maxTimeToLockProvider: MaxTimeToLockRevokerFactory,
) : Provider<PolicyApiBundle> {
    val workSchedulerApiProvider: Provider<TimerController> = workSchedulerApiProvider
    val maxTimeToLockProvider: Provider<MaxTimeToLockRevoker> = maxTimeToLockProvider

    override fun get(): PolicyApiBundle {
        return PolicyApiBundle(
            adminApiProvider.get(),
            knoxApiProvider.get(),
            workSchedulerApiProvider.get(),
            maxTimeToLockProvider.get(),
        )
    }
}
