/*
 * Runs one of several unrelated actions chosen by kind, each casting target to the type that
 * action needs. Callers must pair each kind with its matching target, or the cast throws
 * ClassCastException.
 */
package pl.solberia.mimetec.data.cloudmessaging

import pl.solberia.mimetec.domain.apn.ApnApplyDependencies
import pl.solberia.mimetec.domain.enroll.EnrollCommandHolder
import pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction
import pl.solberia.mimetec.mvp.permission.PermissionEventBus
import app.task.Task
import io.reactivex.rxjava3.functions.Action

class TaskRunnable(private val kind: Int, private val target: Any): Action {
    override fun run() {
        // Kinds 0 to 3 each cast target; any other kind ignores target and emits HIDE on
        // PermissionEventBus.statusRelay.
        when (kind) {
            0 -> {
                val api = target as FcmApi
                // This call blocks the current thread, which is why TokenRefreshOnSubscribe runs
                // it on a new thread.
                val token = api.getTokenFromFirebase()
                // Example: an empty-string fallback leaves cachedToken null so the next getToken
                // retries Firebase, while "abc" is stored as is.
                api.cachedToken = if (!token.isBlank()) token else null
            }
            1 -> (target as ApnApplyDependencies).api.enable()
            2 -> (target as EnrollCommandHolder).commands.execute(
                Task(-351, "internal.enroll.enforce", null)
            )
            3 -> (target as DefaultEnableRestriction).repo.clear()
            else -> PermissionEventBus.statusRelay.accept(PermissionEventBus.Status.HIDE)
        }
    }
}
