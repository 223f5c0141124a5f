/*
 * Adds an app restriction profile as one Rx chain. A progress runnable runs first, and then the
 * registration strategy applies the restriction data. The mapper turns the result into a profile
 * id, which is stored in the repo and emitted. A failure at any step skips the steps after it.
 */
package pl.solberia.mimetec.domain.application.restriction.add

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.app.ui.applications.DownloadProgressRunnable
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import domain.rx.andThenSingle

class AddRestrictionProfile(
    private val addByRegistration: AddByRegistration,
    private val mapper: RegistrationMapper,
    val repo: AppRestrictionRepo
) {
    fun addProfile(data: AppRestrictionProfileAddData): Single<String> {
        return Completable.fromAction(DownloadProgressRunnable(1, this, data))
            .andThenSingle {
                addByRegistration.add(data.restrictionData)
            }
            .map(mapper::toProfileId)
            .doOnSuccess(repo::addBlacklistedApp)
    }
}
