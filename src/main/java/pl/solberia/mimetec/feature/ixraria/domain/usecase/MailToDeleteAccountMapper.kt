/*
 * Maps each mail to a Completable that runs a DeleteAccountAction only when subscribed, so
 * deletions happen inside DeleteMicrosoftAccounts' flatMapCompletable.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import android.app.Activity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class MailToDeleteAccountMapper(
    private val owner: DeleteMicrosoftAccounts,
    private val activity: Activity
) : Function<String, CompletableSource> {
    override fun apply(mail: String): CompletableSource = Completable.fromAction(DeleteAccountAction(owner, activity, mail))

}
