/*
 * Re-adds the reloaded restriction profile and, once adding completes, runs
 * GeofencingRestrictionRunnable for the bookkeeping.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

internal class GeofencingRestrictionMapper(
    @JvmField val owner: AppRestrictionReaction
) : Function<Any, CompletableSource> {
    override fun apply(it: Any): CompletableSource {
        // A value of any other type throws here and fails the chain.
        val e = it as AppRestrictionProfileAddData
        return owner.addRestrictionProfile.addProfile(e).ignoreElement()
            .doOnComplete(GeofencingRestrictionRunnable(owner, e))
    }
}
