/*
 * Maps a profile to its deactivation. It fetches a result from DevelopmentModeCallable with kind
 * 1, casts it to AppRestrictionResultData, and passes it with the profile to
 * DeactivateRestrictionMapper. A value of another type ends the Completable with
 * ClassCastException, and a null return ends it with NullPointerException, as Single.fromCallable
 * does.
 */
package pl.solberia.mimetec.domain.application.restriction

import app.restrictions2.AppRestrictionResultData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.contentobserver.DevelopmentModeCallable
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

class ProfileFlatMapper(
    private val owner: RestrictionContext
) : Function<AppRestrictionProfileAddData, Completable> {
    override fun apply(profileData: AppRestrictionProfileAddData): Completable {
        return Single.fromCallable(DevelopmentModeCallable(1, owner)).cast(AppRestrictionResultData::class.java)
            .flatMapCompletable(DeactivateRestrictionMapper(owner, profileData))
    }
}
