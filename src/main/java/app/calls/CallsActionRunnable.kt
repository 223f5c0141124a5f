/*
 * Acts as an RxJava Action keyed by an integer: 0 wipes then reboots through Knox admin actions, 1
 * syncs the profile only when its repository is ready, and any other value resets and persists the
 * password-attempt counter.
 */
package app.calls

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.pelletia.PasswordAttemptContext
import profile.apply.ProfileSyncDependencies

/**
 * Runs one of several actions on [target], selected by [actionKind].
 */
class CallsActionRunnable(
    val actionKind: Int,
    val target: Any?
) : Action {

    override fun run() {
        // Each branch casts target to its own type, so a mismatched or null target throws instead
        // of running.
        when (actionKind) {
            0 -> {
                val deps = target as RevokeKnoxDeps
                val admin = deps.knoxApi.getAdminActions()
                admin.wipeDevice()
                admin.reboot()
            }
            1 -> {
                val sync = target as ProfileSyncDependencies
                if (sync.repo.isReady) {
                    sync.service.sync()
                }
            }
            else -> {
                val ctx = target as PasswordAttemptContext
                ctx.repo.resetCounter()
                ctx.repo.persist()
            }
        }
    }

}
