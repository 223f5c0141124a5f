/*
 * Turns a fetched restriction result into the deactivation sequence. It first clears the
 * repository's restrictions, then deletes the profile's registered restriction data against that
 * result. ignoreElement drops any value the deletion returns, so subscribers see only completion
 * or an error.
 */
package pl.solberia.mimetec.domain.application.restriction

import app.restrictions2.AppRestrictionResultData
import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

class DeactivateRestrictionMapper(
    private val owner: RestrictionContext,
    private val profileData: AppRestrictionProfileAddData
) : Function<AppRestrictionResultData, Completable> {
    override fun apply(resultData: AppRestrictionResultData): Completable {
        val clearCompletable = Completable.fromAction(ClearRestrictionsAction(owner))
        return clearCompletable.andThenCompletable {
            owner.delByRegistration.delete(profileData.restrictionData, resultData).ignoreElement()
        }
    }
}
