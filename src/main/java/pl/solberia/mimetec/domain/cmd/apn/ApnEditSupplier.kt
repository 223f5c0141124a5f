/*
 * Builds the APN edit pipeline for one payload. It checks that the profile is active, removes the
 * current profile, applies the edited one, maps the outcome and attaches two success hooks.
 */
package pl.solberia.mimetec.domain.cmd.apn

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

import domain.rx.andThenSingle

import apn.profile.ApnProfileDto

import domain.task.result.TaskOptions

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.cmd.apn.ApnProfileEditApplyAction as ApnEditProfile1
import pl.solberia.mimetec.domain.cmd.apn.ApnProfileEditSaveAction as ApnEditProfile4
import pl.solberia.mimetec.domain.cmd.apn.ApnProfileEditCacheAction as ApnEditProfile5

@Suppress("CheckResult")
class ApnEditSupplier(
    private val command: ApnCommand,
    private val payload: ApnProfileDto
) : Supplier<Single<TaskOptions>> {

    /** Builds the APN profile edit flow, or a failed result when the profile does not exist. */
    override fun get(): Single<TaskOptions> {
        // This runs at subscription time because ApnCommand defers this supplier. An inactive or
        // unknown id returns early, before any removal.
        val isActive = command.profileDao.isActive(payload.profileId, ProfileType.APN)

        if (!isActive)
            return Single.just(TaskOptions(true, false, ProfileDoesNotExistException.message))

        // Removal completes before the apply action starts. Because onErrorReturn sits after map,
        // a failure in removal, apply or mapping becomes TaskOptions(true, false, message), while
        // withHooks stays outside that catch.
        return command.apnProfileRemove.removeProfile(payload.profileData.info)
            .andThenSingle(ApnEditProfile1(command, payload))
            .map(ApnSaveResultMapper)
            .onErrorReturn(ApnEditErrorMapper())
            .withHooks(
                command.hookExecutor,
                create(Hook.SUCCESS).also {
                    // There are two separate SUCCESS hooks, one running the save action and the
                    // other the cache action, both built from the same command and payload.
                    it.setExecution(ApnEditProfile4(command, payload))
                },
                create(Hook.SUCCESS).also {
                    it.setExecution(ApnEditProfile5(command, payload))
                }
            )
    }
}
