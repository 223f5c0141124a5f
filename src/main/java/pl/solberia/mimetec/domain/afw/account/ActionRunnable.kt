/*
 * Runs one of two actions as an RxJava Action, picked by the id given at construction, with obj
 * cast to the type that branch expects.
 */
package pl.solberia.mimetec.domain.afw.account

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.mvp.permission.PermissionEventBus
import pl.solberia.mimetec.mvp.permission.PermissionEventBus.Status.HIDE
import pl.solberia.mimetec.mvp.permission.PermissionEventBus.Status.SHOW
import pl.solberia.mimetec.mvp.permission.PermissionInteractor

internal class ActionRunnable(
    private val id: Int,
    private val obj: Any
) : Action {
    override fun run() {
        // Id 0 needs a RemoveWorkAccount and any other id needs a PermissionInteractor; an obj of
        // the wrong type throws ClassCastException when run.
        when (id) {
            0 -> (obj as RemoveWorkAccount).run { adminApi.setAllowAddingAccounts(true) }

            else -> with(obj as PermissionInteractor) {
                PermissionEventBus.statusRelay.accept(
                    run {
                        // When container.allGranted() is true the relay receives HIDE, otherwise
                        // SHOW.
                        if (container.allGranted()) HIDE else SHOW
                    }
                )
            }
        }
    }
}
