/*
 * Discards the emitted string and returns a Maybe that runs SelectCallable branch 1 on the owner
 * at subscription.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import app.sync2.SelectCallable

internal class GeofencingMaybeMapper(@JvmField val owner: AppRestrictionReaction) : Function<String, Maybe<Any>> {

    override fun apply(it: String): Maybe<Any> = Maybe.fromCallable(SelectCallable(1, owner))
}
