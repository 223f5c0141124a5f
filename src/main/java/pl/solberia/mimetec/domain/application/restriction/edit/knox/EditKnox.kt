/*
 * Edits an existing app restriction on a Knox device. A reset action runs first. EditKnoxCallable
 * then picks packages from the stored disabled list and the new blacklist, unblocks them, and
 * keeps those reported enabled. The add step's result is finally diffed against them and the
 * stored result by KnoxRestrictionDiff.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.knox

import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.database.api.ResetDatabaseAction
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.knox.AddKnoxMdm
import app.restriction.edit.RestrictionEditBase
import app.restrictions2.AppRestrictionResultData

class EditKnox(
    helper: ListRestrictionResolver,
    private val add: AddKnoxMdm,
    val applicationsPort: ApplicationManager
) : RestrictionEditBase(helper) {

    override fun resolve(
        data: AppRestrictionData,
        storedResult: AppRestrictionResultData
    ): Single<AppRestrictionResultData> {
        // The callable starts only after the reset completes. Its list of enabled apps is captured
        // in the flatMap closure so that KnoxRestrictionDiff can see it next to the add step's
        // output.
        return Completable.fromAction(ResetDatabaseAction(1, this))
            .andThen(
                Single.fromCallable(EditKnoxCallable(this, storedResult, data))
            )
            .flatMap { enabledApps ->
                add.add(data)
                    .map(KnoxRestrictionDiff(this, enabledApps, storedResult))
            }
    }
}
