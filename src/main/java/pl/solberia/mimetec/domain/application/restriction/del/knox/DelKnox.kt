/*
 * Deletes an app restriction on the device level. A CleanupRunnable action is followed by
 * ApplyAndFilterCallable, and the packages that end up enabled are mapped into the first field of
 * the result. Both steps wait until the returned Single is subscribed.
 */
package pl.solberia.mimetec.domain.application.restriction.del.knox

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.DelByRegistration
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData
import app.wifi.CleanupRunnable
import domain.rx.andThenSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class DelKnox(
        val applicationsPort: ApplicationManager,
        val helper: ListRestrictionResolver
) : DelByRegistration {

    override fun delete(data: AppRestrictionData, storedResult: AppRestrictionResultData): Single<AppRestrictionResultData> {

        // Cleanup runs before any package is unblocked. Unlike the afw variants, this deletion has
        // no repo and does not call enableApps.
        return Completable.fromAction(CleanupRunnable(1, this))
                .andThenSingle {
                    Single
                            .fromCallable(ApplyAndFilterCallable(this, data, storedResult))
                }
                .map(ToResultMapper)
    }

    object ToResultMapper : Function<List<String>, AppRestrictionResultData> {
        override fun apply(t: List<String>): AppRestrictionResultData {
            // The second field is always null. An empty factory result makes the first field null
            // too, so the caller sees null rather than an empty object.
            return AppRestrictionResultData(
                    t
                            .let { SpecificResultData.SpecificResultDataFactory.create(it, null) }
                            .let { if (it.isEmpty()) null else it },
                    null
            )
        }
    }


}
