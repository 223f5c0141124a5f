/*
 * Handles APN profile edit commands by handing the payload to ApnEditSupplier inside Single.defer.
 * As a result, the profile check and the remove, apply and save chain are built anew on each
 * subscription, not when invoke is called.
 */
package pl.solberia.mimetec.domain.cmd.apn

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single

import apn.profile.ApnProfileDto

import app.repository.ProfileRepository

import app.task.component.TaskComponent

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.apn.ApnProfileApply
import pl.solberia.mimetec.domain.apn.ApnProfileRemover
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor

/**
 * Its public fields are the collaborators that ApnEditSupplier reads through this reference.
 */
class ApnCommand(
    val apnProfileApply: ApnProfileApply,
    val apnProfileRemove: ApnProfileRemover,
    val hookExecutor: HookExecutor,
    val profileDao: ProfileRepository,
    val databasePort: TaskComponent
): CommandHandler<ApnProfileDto>
{
    override val group: Group = Group.APN

    override fun invoke(payload: ApnProfileDto): Single<TaskOptions> {
        return Single.defer(ApnEditSupplier(this, payload))
    }
}
