package pl.solberia.mimetec.domain.cmd.kiosk.delete

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.app.notification.NotificationAction
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.administrator.ErrorToResultMapper
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import profile.model.ProfileInfoDto
import domain.task.result.TaskOptions

class KioskProfileRemoveTask(
    private val owner: KioskProfileDel,
    private val payload: ProfileInfoDto,
) : Supplier<Single<TaskOptions>> {
    override fun get(): Single<TaskOptions> {
        // This when is an expression, so it must cover every source value, and a new source needs
        // its own branch. On the task path, ErrorToResultMapper(1) turns a removeKiosk failure
        // into a result rather than an error.
        return when (owner.profileDao.getSource(ProfileType.KIOSK)) {
            // A kiosk without a known source is treated like one set by a task
            null, ProfileSource.TASK -> owner.removeKiosk.execute().andThen(Single.just(TaskOptions(true, true, null)))
                .onErrorReturn(ErrorToResultMapper(1))
                .withHooks(
                    owner.hookExecutor,
                    create(Hook.SUCCESS).apply {
                        setExecution {
                            owner.profileDao.addProfile(
                                payload
                            )
                        }
                    },
                    create(Hook.SUCCESS).apply {
                        setExecution {
                            owner.profileDao.removeProfile(
                                payload.id,
                                payload.type
                            )
                        }
                    },
                )

            // The geofencing path only runs NotificationAction and then reports success. It never
            // calls removeKiosk and attaches no hooks.
            ProfileSource.GEOFENCING -> Completable.fromAction(
                NotificationAction(
                    1,
                    owner,
                    payload
                )
            )
                .andThen(Single.just(TaskOptions(true, true, null)))
        }
    }
}
