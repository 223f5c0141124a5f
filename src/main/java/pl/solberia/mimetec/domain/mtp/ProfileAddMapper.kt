/*
 * Maps any upstream value to a Completable that first runs a FilesRetryAction built with the
 * owner, then enables Wi-Fi through the owner's sender.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.app.ui.files.FilesSwitchAction as FilesRetryAction
import profile.ReactionConfig

internal class ProfileAddMapper(private val owner: MtpActionsManager) : Function<Any?, Completable> {
    /**
     * The input value is ignored, and a new action is built on every apply call.
     */
    override fun apply(it: Any?): Completable {
        val filesRetryAction = FilesRetryAction(2, owner)
        val completable = CompletableFromAction(filesRetryAction)
        // Wi-Fi enabling is chained through e after the CompletableFromAction step.
        return completable.andThen(owner.sender.enableWifi(true))
    }
}
