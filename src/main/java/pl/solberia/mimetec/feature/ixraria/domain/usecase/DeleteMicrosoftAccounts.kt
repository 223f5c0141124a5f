/*
 * Deletes every account whose mail is in the list, with one Completable per mail. It then polls
 * CanRegisterDevice until registration is possible, or fails with UnableToRemoveAccountException.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import android.app.Activity
import accounts.AccountsApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import domain.rx.andThenCompletable

class DeleteMicrosoftAccounts(
    val accountsApi: AccountsApi,
    val canRegisterDevice: CanRegisterDevice
) {

    operator fun invoke(activity: Activity, mails: ArrayList<String>) = Observable.fromIterable(mails)
        .flatMapCompletable(MailToDeleteAccountMapper(this, activity))
        .andThenCompletable {
            // Re-checks the accounts until the device can be registered
            Single.timer(100, TimeUnit.MILLISECONDS)
                .map(
                    CanRegisterDeviceRetryMapper(
                        this
                    )
                )
                .filter(BooleanTruePredicate)
                .toSingle()
                .retry(100)
                .ignoreElement()
                .onErrorResumeNext(UnableToRemoveAccountMapper)
        }

}
