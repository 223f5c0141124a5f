/*
 * Deprecated handler that stores legacy credentials: it saves user info and organization info,
 * runs a realm init step, and then reports TaskOptions.
 */
package pl.solberia.mimetec.domain.cmd

import app.callback.PermissionGateway
import app.realm.RealmInitTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import domain.task.result.TaskOptions
import app.settings.RegistrationSettings

@Deprecated("Remove in 2.14")
class RegistrationCommand(
    val repo: RegistrationStorage,
    val settingsRepo: RegistrationSettings,
    val ixraRiaPort: PermissionGateway,
    val hookExecutor: HookExecutor
) : CommandHandler<LegacyCredentialsData> {

    /**
     * NONE makes CommandGroupMapper run this command through flatMapSingle, so it may overlap
     * other commands in that group.
     */
    override val group = Group.NONE

    override fun invoke(payload: LegacyCredentialsData): Single<TaskOptions> {
        // The three steps are merged and complete only when all do, after which TaskOptions(true,
        // true, null) is emitted; the first error disposes the rest and goes to
        // MissingMailErrorFunction, and withHooks then attaches CredentialsInvoke2 as the SUCCESS
        // hook.
        return Completable.mergeArray(
            Completable.fromAction(UserInfoUpdateAction(this, payload)),
            Completable.fromAction(PayloadDispatchAction(0, payload, this)),
            Completable.fromAction(RealmInitTask(1, this, payload))
        ).andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn(MissingMailErrorFunction(this))
            .withHooks(hookExecutor, createDeferred(Hook.SUCCESS, CredentialsInvoke2(this)))
    }
}
